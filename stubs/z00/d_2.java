// Stand-in for kotlinx.coroutines' IO scheduler under its short name: c is Dispatchers.IO.
package z00;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
