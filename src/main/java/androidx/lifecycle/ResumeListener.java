/*
 * Forwards a resume from ReportFragment to the process owner's activityResumed counter.
 */
package androidx.lifecycle;

public final class ResumeListener {
    public final ProcessLifecycleOwner owner;

    public ResumeListener(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    public final void onResume() {
        owner.activityResumed();
    }
}
