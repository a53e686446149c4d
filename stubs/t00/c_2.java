/*
 * Stand-in for kotlinx.coroutines' Android HandlerContext under the short name c_2: a dispatcher
 * that posts its tasks to the handler c (callers remove posted tasks through c).
 */
package t00;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class c_2 extends CoroutineDispatcher {
    public final Handler c;

    public c_2(Handler c) {
        this.c = c;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        c.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != c.getLooper();
    }
}
