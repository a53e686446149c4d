// Stand-in for Room's TransactionElement under the short name d0_2: b its coroutine context key, the served one.
package g6;

import androidx.room.TransactionElement;

import kotlin.coroutines.CoroutineContext;

public final class d0_2 {
    public static final CoroutineContext.Key<TransactionElement> b = TransactionElement.Key;

    private d0_2() {
    }
}
