package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class G_2 {
    public static void a(Activity activity, o_2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof u_2) {
            w_2 lifecycle = ((u_2) activity).f();
            if (lifecycle != null) {
                lifecycle.d(event);
            }
        }
    }

    public static void b(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new I_2.a_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new I_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
