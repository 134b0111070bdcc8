package coroutines;

public interface Continuation extends app.coroutines.Resumable {
}
