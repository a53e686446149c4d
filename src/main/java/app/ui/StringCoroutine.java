/*
 * Runs as a coroutine body that records its input string through MeasurementEvent.record and
 * finishes with the unit value. The i field picks one of three branches, but all three behave the
 * same. create copies input and i into a fresh instance bound to the given continuation, and
 * invoke builds such an instance and runs invokeSuspend on it directly. invokeSuspend never
 * suspends.
 */
package app.ui;

public final class StringCoroutine extends yz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String input;
    /**
     * Branch selector copied into every instance that create makes; values other than 0 and 1 take
     * the default branch.
     */
    public final int i;


   public StringCoroutine(String input, wz.c_2 completion, int x) {
        super(2, completion);
        i=x;
        this.input = input;
    }


    @Override
    public final wz.c_2 create(Object ovj, wz.c_2 continuation) {
        switch (i) {
            case 0:
                return new StringCoroutine(input,continuation, 0);
            case 1:
                return  new StringCoroutine(input,continuation, 1);
            default:
                return  new StringCoroutine(input,continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (i) {
            case 0:{
                // The result of invokeSuspend is discarded and unit returned, since the body never
                // produces anything else.
                final StringCoroutine coroutine = (StringCoroutine) create((t00.b0_2) scope, (wz.c_2) continuation);
                sz.u_2 unit = sz.u_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final StringCoroutine coroutine = (StringCoroutine) create((t00.b0_2) scope, (wz.c_2) continuation);
                sz.u_2 unit = sz.u_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                final StringCoroutine coroutine = (StringCoroutine) create((t00.b0_2) scope, (wz.c_2) continuation);
                sz.u_2 unit = sz.u_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (i) {
            case 0:{
                xz.a coroutineSingletons = xz.a.COROUTINE_SUSPENDED;
                zi.g0_2.b(result);

                app.common.MeasurementEvent.record(input);

                final sz.u_2 unit = sz.u_2.a;
                return unit;
            }
            case 1: {
                xz.a coroutineSingletons = xz.a.COROUTINE_SUSPENDED;
                zi.g0_2.b(result);

                app.common.MeasurementEvent.record(input);

                final sz.u_2 unit = sz.u_2.a;
                return unit;
            }
            default: {
                xz.a coroutineSingletons = xz.a.COROUTINE_SUSPENDED;
                zi.g0_2.b(result);
                app.common.MeasurementEvent.record(input);
                final sz.u_2 unit = sz.u_2.a;
                return unit;
            }
        }
    }
}
