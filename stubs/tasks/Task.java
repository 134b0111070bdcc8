// Stand-in for the Play services task library: a result that completes once, and its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task addOnSuccessListener(SuccessListener listener) {
        return whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public Task addOnCompleteListener(CompleteListener listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    /**
     * Runs a listener at once on the calling thread, unlike Play services tasks, which send
     * listeners added without an executor to the main thread.
     */
    private Task whenComplete(Runnable action) {
        if (complete) {
            action.run();
        } else {
            pending.add(action);
        }
        return this;
    }

    void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
        pending.forEach(Runnable::run);
        pending.clear();
    }
}
