package androidx.lifecycle;

import kotlin.jvm.internal.ClassReference;
import viewmodel.CreationExtras;

/** A view model factory. */
public interface W_2 {
    U_2 h(ClassReference modelClass, CreationExtras extras);
}
