// Stand-in for Kotlin's EmptyCoroutineContext under its short name: a is the real EmptyCoroutineContext.INSTANCE.
package vz;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private i() {
    }
}
