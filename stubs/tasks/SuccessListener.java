// Stand-in for the Play services task library.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
