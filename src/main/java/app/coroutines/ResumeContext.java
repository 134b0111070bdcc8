package app.coroutines;

public class ResumeContext {
}
