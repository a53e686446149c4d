// Retrofit's ExecutorCallbackCall under the short name l_2 in the app's renamed Retrofit copy: a call that
// delivers its delegate's outcome on the callback executor a; b is the delegate call, whose request and
// cancellation it reports (the posted delivery, PendingTaskRunnable kinds 15 and 16, reads b.isCanceled()).
// Pending with the call type (wa0.d_2).
package va0;

import java.util.concurrent.Executor;

public final class l_2 implements wa0.d_2 {
    public final Executor a;
    public final wa0.d_2 b;

    public l_2(Executor callbackExecutor, wa0.d_2 delegate) {
        this.a = callbackExecutor;
        this.b = delegate;
    }

    @Override
    public e30.g0_2 M() {
        return b.M();
    }

    @Override
    public boolean isCanceled() {
        return b.isCanceled();
    }
}
