package androidx.lifecycle;

/** A lifecycle event. */
public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
