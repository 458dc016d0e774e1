package lambda;

/** Stand-in for Kotlin's lambda base class: it keeps the lambda's arity. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
