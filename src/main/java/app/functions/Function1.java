package app.functions;

/**
 * A function of one argument: Kotlin's Function1 under the name its implementer uses.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
