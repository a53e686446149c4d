// Stands in for RxJava's internal Functions under the short name the Kotlin remote-file actions use: OooO0OO the empty completion
// action, OooO0Oo the empty subscription consumer (the last two arguments of a four-callback subscribe).
package oO0oOoOo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class OooO00o_2 {
    public static final Action OooO0OO = Functions.EMPTY_ACTION;
    public static final Consumer<Disposable> OooO0Oo = Functions.emptyConsumer();

    private OooO00o_2() {
    }
}
