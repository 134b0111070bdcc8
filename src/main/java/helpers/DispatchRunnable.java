package helpers;

import androidx.lifecycle.F_2;
import androidx.lifecycle.o_2;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        // Id 9: the process owner's delayed pause, once no activity is resumed.
        if (id == 9) {
            F_2 owner = (F_2) target;
            if (owner.j == 0) {
                owner.k = true;
                owner.f().d(o_2.ON_PAUSE);
            }
        }
    }
}
