/*
 * Headless fragment that LifecycleDispatcher adds to an activity; it maps each fragment lifecycle
 * callback to the matching Event for the host. The private dispatch forwards only below SDK 29.
 * From SDK 29 the nested callbacks class, registered on the activity, sends the same events, so
 * each event reaches the registry once on any level. onResume also tells the process owner through
 * its resumeListener, on every level.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/** Reports the activity's events below SDK 29; LifecycleCallbacks does from SDK 29. */
public class ReportFragment extends Fragment {
    private void dispatch(Event event) {
        // This check prevents a double delivery, because from Q the registered callbacks already
        // send the same event.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LifecycleDispatcher.dispatch(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Event.ON_RESUME);
        ProcessLifecycleOwner.INSTANCE.resumeListener.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Event.ON_DESTROY);
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleDispatcher.dispatch(activity, Event.ON_CREATE);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Event.ON_RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Event.ON_PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Event.ON_STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LifecycleDispatcher.dispatch(activity, Event.ON_DESTROY);
        }
    }
}
