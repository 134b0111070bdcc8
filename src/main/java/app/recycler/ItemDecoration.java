/*
 * A base item decoration whose draw and attach hooks do nothing until a subclass overrides them.
 */
package app.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // no op
    }
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // empty
    }
}
