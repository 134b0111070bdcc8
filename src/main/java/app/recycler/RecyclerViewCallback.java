/*
 * Gives helper code access to its RecyclerView; removeViewAt removes the child at that index
 * directly from the list.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewCallback {
    public final RecyclerView recyclerView;

    public RecyclerViewCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeViewAt(int index) {
        recyclerView.removeViewAt(index);
    }
}
