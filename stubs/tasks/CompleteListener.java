// Stand-in for the Play services task library.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
