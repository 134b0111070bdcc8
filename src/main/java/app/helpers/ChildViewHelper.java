package app.helpers;

import android.view.View;

import com.google.android.gms.internal.ads.R0_2;

import java.util.ArrayList;
import java.util.List;

import app.recycler.RecyclerViewCallback;

public final class ChildViewHelper {
    public final RecyclerViewCallback callback;
    public final R0_2 bucket = new R0_2();
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildViewHelper(RecyclerViewCallback callback) {
        this.callback = callback;
    }

    public void unhideView(View view) {
        hiddenViews.remove(view);
    }
}
