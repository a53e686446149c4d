// Stands in for kotlinx-coroutines' Dispatchers under the short name the Kotlin callers import: OooO0OO() is the IO dispatcher
// (the callers switch to it for file and network work).
package oOO0O000;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Ooooooo_2 {
    private Ooooooo_2() {
    }

    public static CoroutineDispatcher OooO0OO() {
        return Dispatchers.getIO();
    }
}
