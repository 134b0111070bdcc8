/*
 * Holds a value, its version and a count of active observers. considerNotify sends the value only
 * to an active wrapper whose lastVersion is below version, so each version is sent at most once.
 */
package androidx.lifecycle;

public class LiveData {
    public int activeCount;
    public boolean changingActiveState;
    public Object data;
    public int version;

    public LiveData(Object value) {
        this.data = value;
    }

    public final void considerNotify(ObserverWrapper observer) {
        if (observer.active && observer.lastVersion < version) {
            observer.lastVersion = version;
            observer.observer.onChanged(data);
        }
    }
}
