/*
 * Factory that ignores the requested class and the creation extras and returns a new P_2 on every
 * call.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.ClassReference;
import viewmodel.CreationExtras;

public final class L_2 implements ViewModelFactory {
    @Override
    public final ViewModel create(ClassReference modelClass, CreationExtras extras) {
        return new P_2();
    }
}
