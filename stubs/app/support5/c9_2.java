// Stand-in for Kotlin's coroutine intrinsics under its short name: a gives the continuation as its dispatcher
// intercepts it (the real intercepted()).
package app.support5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class c9_2 {
    private c9_2() {
    }

    public static Continuation a(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
