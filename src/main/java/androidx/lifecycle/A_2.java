package androidx.lifecycle;

import observer.DataObserver;

public final class A_2 {
    public boolean b;
    public final B_2 d;
    public int c;
    public final DataObserver a;

    public A_2(B_2 owner, DataObserver observer) {
        this.d = owner;
        c = -1;
        this.a = observer;
    }

    public final void a(boolean active) {
        if (active == this.b) {
            return;
        }
        this.b = active;
        int count0 = active ? 1 : -1;
        B_2 owner = this.d;
        int oldState = owner.c;
        owner.c = count0 + oldState;
        if (!owner.d) {
            owner.d = true;
            int newState;
            // Repeat until the owner's counter stops changing.
            while (true) {
                try {
                    newState = owner.c;
                } catch (Throwable e) {
                    owner.d = false;
                    throw e;
                }
                if (oldState == newState) {
                    owner.d = false;
                    break;
                }
                oldState = newState;
            }
        }
        if (this.b) {
            owner.c(this);
        }
    }
}
