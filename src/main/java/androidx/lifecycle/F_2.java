package androidx.lifecycle;

import android.os.Handler;

import helpers.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class F_2 implements u_2 {
    public static final F_2 q = new F_2();
    public int i;
    public int j;
    public Handler m;
    public boolean k = true;
    public boolean l = true;
    public final w_2 n = new w_2(this);
    public final DispatchRunnable o = new DispatchRunnable(9, this);
    public final X_2 p = new X_2(this);

    public final void b() {
        int resumed = this.j + 1;
        this.j = resumed;
        if (resumed == 1) {
            if (!this.k) {
                Handler handler = this.m;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.o);
            } else {
                this.n.d(o_2.ON_RESUME);
                this.k = false;
            }
        }
    }

    @Override
    public final w_2 f() {
        return this.n;
    }
}
