/*
 * Process-wide LifecycleOwner singleton that turns per-activity resumes into one ON_RESUME for the
 * whole process. resumedCounter counts resumes, and only the step from 0 to 1 acts. If no pause
 * has been sent, that step cancels the pending delayedPauseRunnable. Otherwise it dispatches
 * ON_RESUME and clears pauseSent. pauseSent starts true, so the first resume dispatches.
 */
package androidx.lifecycle;

import android.os.Handler;

import helpers.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public int i;
    public int resumedCounter;
    public Handler handler;
    public boolean pauseSent = true;
    public boolean l = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DispatchRunnable delayedPauseRunnable = new DispatchRunnable(9, this);
    public final ResumeListener resumeListener = new ResumeListener(this);

    public final void activityResumed() {
        this.resumedCounter++;
        if (this.resumedCounter == 1) {
            if (!this.pauseSent) {
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.delayedPauseRunnable);
            } else {
                this.registry.handleLifecycleEvent(Event.ON_RESUME);
                this.pauseSent = false;
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
