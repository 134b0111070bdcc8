// Stand-in for the activity-result API's callback.
package activityresult;

public interface ResultCallback {
    void onActivityResult(Object result);
}
