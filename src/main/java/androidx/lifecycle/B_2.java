package androidx.lifecycle;

/** An observed value: c counts the active observers, d is true while that count settles. */
public class B_2 {
    public int c;
    public boolean d;
    public Object e;
    public int f;

    public B_2(Object value) {
        this.e = value;
    }

    /** Gives the value to an active observer whose version is behind, once. */
    public final void c(A_2 observer) {
        if (observer.b && observer.c < f) {
            observer.c = f;
            observer.a.onChanged(e);
        }
    }
}
