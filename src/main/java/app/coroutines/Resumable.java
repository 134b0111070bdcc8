package app.coroutines;

public interface Resumable {
    ResumeContext getContext();

    void resumeWith(Object result);
}
