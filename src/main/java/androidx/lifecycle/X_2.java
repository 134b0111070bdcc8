package androidx.lifecycle;

/** Tells the process lifecycle owner that an activity resumed. */
public final class X_2 {
    public final F_2 a;

    public X_2(F_2 owner) {
        this.a = owner;
    }

    public final void a() {
        a.b();
    }
}
