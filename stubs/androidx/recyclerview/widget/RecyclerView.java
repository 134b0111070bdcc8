// Stand-in for the list widget library's RecyclerView: its child helper, its recycler and the holders on its views.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.helpers.ChildViewHelper;
import app.recycler.ItemHolder;
import app.recycler.RecyclerViewCallback;
import app.recycler.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public final ChildViewHelper m = new ChildViewHelper(new RecyclerViewCallback(this));
    public final ViewRecycler j = new ViewRecycler();
    private int changeDepth;

    public RecyclerView(Context context) {
        super(context);
    }

    public static ItemHolder I(View view) {
        return (ItemHolder) view.getTag();
    }

    public void F(ItemHolder holder) {
        j.recycleHolder(holder);
    }

    public void a0() {
        changeDepth++;
    }

    public void b0(boolean performLayout) {
        if (--changeDepth == 0 && performLayout) {
            requestLayout();
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    /**
     * Lays out nothing, unlike the library's RecyclerView, which positions its children through
     * its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
