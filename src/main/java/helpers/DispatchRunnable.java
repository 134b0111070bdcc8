/*
 * Runnable keyed by an integer id, where only id 9 does anything and every other id is a no-op.
 * For id 9 it marks pauseSent and sends the process owner's ON_PAUSE, but only if no activity is
 * resumed when it runs.
 */
package helpers;

import androidx.lifecycle.Event;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        // Id 9: the process owner's delayed pause.
        if (id == 9) {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
            // A resume before this runs raises the counter above 0, so the pause is dropped.
            if (owner.resumedCounter == 0) {
                owner.pauseSent = true;
                owner.getLifecycle().handleLifecycleEvent(Event.ON_PAUSE);
            }
        }
    }
}
