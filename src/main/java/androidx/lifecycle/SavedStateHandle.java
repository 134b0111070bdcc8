/*
 * Holder whose impl supplies the saved values and their provider.
 */
package androidx.lifecycle;

import savedstate.SavedStateHandleImpl;

public final class SavedStateHandle {
    public SavedStateHandleImpl impl;
}
