/*
 * Per-RecyclerView child state: the callback that removes views, a Bucket of hidden child indices
 * and the list of hidden views. unhideView changes only the list, not the bucket.
 */
package app.helpers;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.recycler.RecyclerViewCallback;

public final class ChildViewHelper {
    public final RecyclerViewCallback callback;
    public final Bucket bucket = new Bucket();
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildViewHelper(RecyclerViewCallback callback) {
        this.callback = callback;
    }

    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}
