package androidx.lifecycle;

/** A lifecycle observer. */
public interface s_2 {
    void b(u_2 source, o_2 event);
}
