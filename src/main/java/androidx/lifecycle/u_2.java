package androidx.lifecycle;

/** A lifecycle owner. */
public interface u_2 {
    w_2 f();
}
