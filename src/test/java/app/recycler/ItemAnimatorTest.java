/*
 * Robolectric tests for ItemAnimator's static clearAnimatingView and its removeAnimatingView, run
 * against a RecyclerView that records removed children. The anonymous animator stubs the methods
 * it overrides, so only the removal path is exercised. The helper builds holders whose view is
 * tagged with the holder, optionally added as a child, and optionally marked hidden. A hidden view
 * is both in the hidden-view list and set in the bucket bit at its child index. Each test then
 * checks the children, removed views, hidden state and list.j.pool.
 */
package app.recycler;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.HolderInfo;

@RunWith(RobolectricTestRunner.class)
public class ItemAnimatorTest {
    private final List<View> removedViews = new ArrayList<>();
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication()) {
        @Override
        public void onViewRemoved(View child) {
            removedViews.add(child);
        }
    };
    private final ItemAnimator animator = new ItemAnimator() {
        @Override public void endAnimation(ItemHolder holder) {}
        @Override public void endAnimations() {}
        @Override public boolean isRunning() { return false; }
        @Override public boolean animateChange(ItemHolder a, ItemHolder b, HolderInfo pre, HolderInfo post) { return false; }
    };

    private ItemHolder holder(boolean child, boolean hidden) {
        View view = new View(RuntimeEnvironment.getApplication());
        ItemHolder holder = new ItemHolder(view);
        view.setTag(holder);
        holder.ownerRecyclerView = list;
        if (child) {
            list.addView(view);
        }
        if (hidden) {
            list.m.hiddenViews.add(view);
            // Sets the bit at the view's current child index. For example, the second child added
            // has index 1 and sets bit value 2.
            list.m.bucket.bits |= 1L << list.indexOfChild(view);
        }
        return holder;
    }

    private void remove(ItemHolder holder) {
        // Points the animator's listener at the list's removal callback before each call.
        animator.listener = list.m.callback;
        animator.removeAnimatingView(holder);
    }

    @Test
    public void clearRecyclesOnlyAValidHolder() {
        ItemHolder valid = holder(false, false);
        ItemHolder stale = holder(false, false);
        stale.flags = ItemHolder.FLAG_STALE;
        // Only the valid holder should reach the pool; the stale one is skipped.
        ItemAnimator.clearAnimatingView(valid);
        ItemAnimator.clearAnimatingView(stale);
        assertEquals(Arrays.asList(valid), list.j.pool);
    }

    @Test
    public void hiddenChildOrViewIsRemovedUnhiddenAndRecycled() {
        // This earlier plain child puts the hidden child at index 1.
        holder(true, false);
        ItemHolder holder = holder(true, true);
        // Removal is expected to clear this shadowed link, as asserted below.
        holder.shadowedHolder = holder(false, false);
        remove(holder);
        ItemHolder noChild = holder(false, false);
        // Hidden in the list only, with no child and no bucket bit.
        list.m.hiddenViews.add(noChild.itemView);
        remove(noChild);
        assertNull(holder.shadowedHolder);
        assertEquals(Arrays.asList(holder.itemView), removedViews);
        assertTrue(list.m.hiddenViews.isEmpty());
        // Bits back to 0 means the index-1 hidden bit was removed.
        assertEquals(0, list.m.bucket.bits);
        assertEquals(Arrays.asList(holder, noChild), list.j.pool);
    }

    @Test
    public void shownChildStaysAndLeavesTheDetachedViews() {
        ItemHolder holder = holder(true, false);
        // Temporarily detached and not hidden: the assertions expect the view still counted as a
        // child, one removal reported, and nothing pooled.
        holder.flags = ItemHolder.FLAG_TMP_DETACHED;
        remove(holder);
        assertEquals(1, list.getChildCount());
        assertEquals(Arrays.asList(holder.itemView), removedViews);
        assertTrue(list.j.pool.isEmpty());
    }

    @Test
    public void holderStillNotRecyclableKeepsItsView() {
        ItemHolder holder = holder(true, true);
        // Two false calls leave the counter at 2, so FLAG_NOT_RECYCLABLE stays set, and the
        // removal keeps the child and pools nothing.
        holder.setRecyclable(false);
        holder.setRecyclable(false);
        remove(holder);
        assertEquals(1, list.getChildCount());
        assertTrue(list.j.pool.isEmpty());
    }
}
