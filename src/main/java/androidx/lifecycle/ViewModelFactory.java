/*
 * Builds a ViewModel for a class reference, using the given creation extras.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.ClassReference;
import viewmodel.CreationExtras;

public interface ViewModelFactory {
    ViewModel create(ClassReference modelClass, CreationExtras extras);
}
