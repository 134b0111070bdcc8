package androidx.lifecycle;

import savedstate.SavedStateHandleImpl;

public final class J_2 {
    public SavedStateHandleImpl a;
}
