/*
 * Abstract base for item animators, holding add, move, remove and change durations and a callback
 * to its RecyclerView. When an animation ends, removeAnimatingView marks the holder recyclable and
 * drops its shadow links. It then takes the view out of the child group, but only when the view is
 * marked in the bucket or not a child at all. Only in those cases is the holder unscrapped and
 * recycled.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.Bucket;

import java.util.ArrayList;

public abstract class ItemAnimator {

    public static void clearAnimatingView(ItemHolder viewHolder) {
        int flags = viewHolder.flags;
        // Only holders that are not stale and have flag bit 4 clear are passed on.
        if (!viewHolder.isStale() && (flags & 4) == 0) {
            RecyclerView recyclerView = viewHolder.ownerRecyclerView;
            if (recyclerView != null) {
                recyclerView.F(viewHolder);
            }
        }
    }

    public long addDuration;
    public long moveDuration;
    public long removeDuration;
    public long changeDuration;
    public ArrayList finishedListeners;
    /**
     * Without a listener, removeAnimatingView does nothing.
     */
    public RecyclerViewCallback listener;

    public abstract void endAnimation(ItemHolder holder);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    public final void removeAnimatingView(ItemHolder viewHolder) {
        RecyclerViewCallback listener = this.listener;
        if (listener != null) {
            boolean removed = true;
            viewHolder.setRecyclable(true);
            View view = viewHolder.itemView;
            // shadowedHolder is cleared only when no shadowingHolder is set, and shadowingHolder
            // is then always cleared.
            if (!(viewHolder.shadowedHolder == null || viewHolder.shadowingHolder != null)) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            if ((viewHolder.flags & ItemHolder.FLAG_NOT_RECYCLABLE) == 0) {
                RecyclerView recyclerView = listener.recyclerView;
                recyclerView.a0();
                app.helpers.ChildViewHelper childHelper = recyclerView.m;
                RecyclerViewCallback callback = childHelper.callback;
                ViewGroup viewGroup = callback.recyclerView;
                int indexOfChild = viewGroup.indexOfChild(view);
                // A view that is not a child is still unhidden and counted as removed, so its
                // holder gets recycled.
                if (indexOfChild == -1) {
                    childHelper.unhideView(view);
                } else {
                    Bucket bucket = childHelper.bucket;
                    // A view whose bucket bit is clear stays in place and removed becomes false,
                    // so nothing is recycled.
                    if (bucket.get(indexOfChild)) {
                        bucket.remove(indexOfChild);
                        childHelper.unhideView(view);
                        callback.removeViewAt(indexOfChild);
                    } else {
                        removed = false;
                    }
                }
                if (removed) {
                    ItemHolder holder = RecyclerView.I(view);
                    ViewRecycler recycler = recyclerView.j;
                    recycler.unscrapView(holder);
                    recycler.recycleHolder(holder);
                }
                recyclerView.b0(!removed);
                // A view that stays but is temporarily detached is dropped as a detached view
                // instead.
                if (!removed && viewHolder.isTemporarilyDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, app.animation.HolderInfo preInfo, app.animation.HolderInfo postInfo);
}
