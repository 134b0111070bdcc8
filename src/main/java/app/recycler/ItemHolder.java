/*
 * Per-item record for a RecyclerView: its view, the owning list, state flags and links to a
 * shadowed or shadowing holder. setRecyclable keeps a nested counter, clamped at zero, and keeps
 * FLAG_NOT_RECYCLABLE set while the counter is positive. For example, false, false, true leaves
 * the count at 1 with the flag still set.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder {
    public static final int FLAG_STALE = 8;
    public static final int FLAG_NOT_RECYCLABLE = 16;
    public static final int FLAG_TMP_DETACHED = 256;

    public final View itemView;
    public int flags;
    public RecyclerView ownerRecyclerView;
    public ItemHolder shadowedHolder;
    public ItemHolder shadowingHolder;
    private int notRecyclableCount;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isStale() {
        return (flags & FLAG_STALE) != 0;
    }

    public boolean isTemporarilyDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    public void setRecyclable(boolean recyclable) {
        notRecyclableCount = Math.max(0, notRecyclableCount + (recyclable ? -1 : 1));
        flags = notRecyclableCount == 0 ? flags & ~FLAG_NOT_RECYCLABLE : flags | FLAG_NOT_RECYCLABLE;
    }
}
