// Stand-in for the Play services task library.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
