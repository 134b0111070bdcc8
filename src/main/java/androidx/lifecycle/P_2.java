package androidx.lifecycle;

public final class P_2 extends U_2 {
}
