package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import stateprovider.SavedStateProvider;
import support.SavedStateRegistry;

public final class K implements s_2, AutoCloseable {
    public boolean k;
    public final String i;
    public final J_2 j;

    public K(String key, J_2 holder) {
        this.i = key;
        this.j = holder;
    }

    @Override
    public final void b(u_2 source, o_2 event) {
        if (event == o_2.ON_DESTROY) {
            this.k = false;
            source.f().f(this);
        }
    }

    public final void f(SavedStateRegistry registry, w_2 lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (this.k) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.k = true;
        lifecycle.a(this);
        SavedStateProvider provider = this.j.a.savedStateProvider;
        registry.registerSavedStateProvider(this.i, provider);
    }

    @Override
    public final void close() {
    }
}
