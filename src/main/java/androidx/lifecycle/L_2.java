package androidx.lifecycle;

import kotlin.jvm.internal.ClassReference;
import viewmodel.CreationExtras;

public final class L_2 implements W_2 {
    @Override
    public final U_2 h(ClassReference modelClass, CreationExtras extras) {
        return new P_2();
    }
}
