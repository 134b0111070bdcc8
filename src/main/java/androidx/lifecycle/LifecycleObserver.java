/*
 * Callback that a LifecycleRegistry calls with its owner for each event it handles.
 */
package androidx.lifecycle;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Event event);
}
