/*
 * Ties a SavedStateHandle to a lifecycle and a SavedStateRegistry under one key. attachToLifecycle
 * marks the controller attached, observes the lifecycle and registers the handle's provider.
 * ON_DESTROY clears the flag and removes the observer.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import stateprovider.SavedStateProvider;
import support.SavedStateRegistry;

public final class SavedStateHandleController implements LifecycleObserver, AutoCloseable {
    public boolean isAttached;
    public final String key;
    public final SavedStateHandle handle;

    public SavedStateHandleController(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_DESTROY) {
            this.isAttached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attachToLifecycle(SavedStateRegistry registry, LifecycleRegistry lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (this.isAttached) {
            // A second attach throws before anything changes, so the observer and provider are not
            // added twice. After ON_DESTROY the flag is false again, but the registry key stays
            // taken, so a re-attach under the same key fails in registerSavedStateProvider.
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.isAttached = true;
        lifecycle.addObserver(this);
        SavedStateProvider provider = this.handle.impl.savedStateProvider;
        registry.registerSavedStateProvider(this.key, provider);
    }

    @Override
    public final void close() {
    }
}
