/*
 * Receives a LiveData value each time a wrapper delivers a newer version.
 */
package observer;

public interface DataObserver {
    void onChanged(Object value);
}
