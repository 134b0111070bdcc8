package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/** Reports the activity's events: as a fragment below SDK 29, through a_2 from SDK 29. */
public class I_2 extends Fragment {
    private void dispatch(o_2 event) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            G_2.a(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(o_2.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(o_2.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(o_2.ON_RESUME);
        F_2.q.p.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(o_2.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(o_2.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(o_2.ON_DESTROY);
    }

    public static final class a_2 implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            G_2.a(activity, o_2.ON_CREATE);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            G_2.a(activity, o_2.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            G_2.a(activity, o_2.ON_RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            G_2.a(activity, o_2.ON_PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            G_2.a(activity, o_2.ON_STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            G_2.a(activity, o_2.ON_DESTROY);
        }
    }
}
