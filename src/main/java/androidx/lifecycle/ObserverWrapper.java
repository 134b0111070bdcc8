/*
 * Wraps a DataObserver for one LiveData and tracks whether it is active and the last version it
 * received. activeStateChanged moves the owner's shared activeCount by one for each real change.
 * When the wrapper ends up active, it asks the owner to deliver the current value. lastVersion
 * starts at -1, so with the owner's version at 0 the first activation delivers the value once.
 */
package androidx.lifecycle;

import observer.DataObserver;

public final class ObserverWrapper {
    public boolean active;
    public final LiveData owner;
    public int lastVersion;
    public final DataObserver observer;

    public ObserverWrapper(LiveData owner, DataObserver observer) {
        this.owner = owner;
        lastVersion = -1;
        this.observer = observer;
    }

    public final void activeStateChanged(boolean active) {
        // A repeated call with the same state returns before touching the count, so true then true
        // counts 1, not 2.
        if (active == this.active) {
            return;
        }
        this.active = active;
        int delta = active ? 1 : -1;
        int oldState = owner.activeCount;
        owner.activeCount = delta + oldState;
        if (!owner.changingActiveState) {
            owner.changingActiveState = true;
            int newState;
            // Repeat until the owner's counter stops changing.
            while (true) {
                try {
                    newState = owner.activeCount;
                } catch (Throwable e) {
                    owner.changingActiveState = false;
                    throw e;
                }
                if (oldState == newState) {
                    owner.changingActiveState = false;
                    break;
                }
                oldState = newState;
            }
        }
        if (this.active) {
            owner.considerNotify(this);
        }
    }
}
