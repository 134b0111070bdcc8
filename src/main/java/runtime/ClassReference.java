package runtime;

public final class ClassReference {
}
