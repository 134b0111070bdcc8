/*
 * Forwards activity lifecycle events to the activity's own registry and installs the hooks that
 * produce them. From SDK 29 (Q), injectIfNeededIn registers platform callbacks. On every level it
 * adds one headless ReportFragment under a fixed tag, so repeated calls add no second fragment.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleDispatcher {
    public static void dispatch(Activity activity, Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Activities that are not a LifecycleOwner, or whose registry is null, are skipped without
        // error.
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle != null) {
                lifecycle.handleLifecycleEvent(event);
            }
        }
    }

    public static void injectIfNeededIn(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add at once, so a later findFragmentByTag sees the fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
