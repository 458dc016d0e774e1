package function;

/** Stand-in for Kotlin's function of no arguments. */
public interface NoArgFunction {
    Object invoke();
}
