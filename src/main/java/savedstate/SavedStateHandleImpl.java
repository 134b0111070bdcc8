/*
 * Keeps saved values in a Bundle; its provider returns a new Bundle copied from it on each save.
 */
package savedstate;

import android.os.Bundle;

import stateprovider.SavedStateProvider;

public final class SavedStateHandleImpl {
    public final Bundle values = new Bundle();
    public final SavedStateProvider savedStateProvider = () -> new Bundle(values);
}
