/*
 * Two holder lists for a RecyclerView: scrap, which unscrapView removes from, and pool, which
 * recycleHolder appends to with no size limit or duplicate check.
 */
package app.recycler;

import java.util.ArrayList;
import java.util.List;

public final class ViewRecycler {
    public final List<ItemHolder> scrap = new ArrayList<>();
    public final List<ItemHolder> pool = new ArrayList<>();

    public void unscrapView(ItemHolder holder) {
        scrap.remove(holder);
    }

    public void recycleHolder(ItemHolder holder) {
        pool.add(holder);
    }
}
