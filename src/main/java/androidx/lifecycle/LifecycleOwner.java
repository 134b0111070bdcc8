/*
 * Anything that exposes the LifecycleRegistry that dispatchers deliver events to.
 */
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
