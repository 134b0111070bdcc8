package app.functions;

public interface NoArgFunction {
    Object invoke();
}
