/*
 * Stand-in for the Kotlin runtime's Lambda (kotlin.jvm.internal.Lambda) under the name the callers
 * use: the base of a compiled lambda, made with its arity. It is the real Lambda.
 */
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
