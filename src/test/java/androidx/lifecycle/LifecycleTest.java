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
        B_2 value = new B_2("v");
        List<Object> received = new ArrayList<>();
        A_2 observer = new A_2(value, received::add);
        observer.a(true);
        observer.a(true);
        assertEquals(1, value.c);
        observer.a(false);
        assertEquals(0, value.c);
        observer.a(true);
        assertEquals(Arrays.asList("v"), received);
        assertFalse(value.d);
    }

    @Test
    public void savedStateAttachesOnceAndDetachesOnDestroy() {
        J_2 holder = new J_2();
        holder.a = new SavedStateHandleImpl();
        K handle = new K("key", holder);
        SavedStateRegistry registry = new SavedStateRegistry();
        u_2 owner = F_2.q;
        handle.f(registry, owner.f());
        assertThrows(IllegalStateException.class, () -> handle.f(registry, owner.f()));
        owner.f().d(o_2.ON_DESTROY);
        assertFalse(handle.k);
        assertThrows(IllegalArgumentException.class, () -> registry.registerSavedStateProvider("key", holder.a.savedStateProvider));
    }

    @Test
    public void nullEventIsRefused() {
        assertThrows(NullPointerException.class, () -> G_2.a(null, null));
    }
}
