/*
 * Robolectric tests for the observer wrapper and the saved-state controller. The first test checks
 * that a repeated activation is counted once, that reactivation does not resend an unchanged
 * version, and that the re-entry flag ends cleared. The second test checks that attaching works
 * only once, that ON_DESTROY detaches, and that the registry key stays taken afterwards.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import savedstate.SavedStateHandleImpl;
import support.SavedStateRegistry;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void observerCountsActiveAndGetsTheValueOnce() {
        LiveData value = new LiveData("v");
        List<Object> received = new ArrayList<>();
        ObserverWrapper observer = new ObserverWrapper(value, received::add);
        observer.activeStateChanged(true);
        // Same state again, so the count stays at 1.
        observer.activeStateChanged(true);
        assertEquals(1, value.activeCount);
        observer.activeStateChanged(false);
        assertEquals(0, value.activeCount);
        // The version is still 0 and lastVersion is now 0, so the value is not delivered a second
        // time.
        observer.activeStateChanged(true);
        assertEquals(Arrays.asList("v"), received);
        assertFalse(value.changingActiveState);
    }

    @Test
    public void savedStateAttachesOnceAndDetachesOnDestroy() {
        SavedStateHandle holder = new SavedStateHandle();
        holder.impl = new SavedStateHandleImpl();
        SavedStateHandleController handle = new SavedStateHandleController("key", holder);
        SavedStateRegistry registry = new SavedStateRegistry();
        // Uses the shared process singleton, so the ON_DESTROY sent below also reaches any other
        // observer registered on it.
        LifecycleOwner owner = ProcessLifecycleOwner.INSTANCE;
        handle.attachToLifecycle(registry, owner.getLifecycle());
        assertThrows(IllegalStateException.class, () -> handle.attachToLifecycle(registry, owner.getLifecycle()));
        owner.getLifecycle().handleLifecycleEvent(Event.ON_DESTROY);
        assertFalse(handle.isAttached);
        // Detaching leaves the provider registered, so the same key is still rejected.
        assertThrows(IllegalArgumentException.class, () -> registry.registerSavedStateProvider("key", holder.impl.savedStateProvider));
    }
}
