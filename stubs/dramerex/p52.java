// Stands in for a signal collector of the mobile ads SDK (obfuscated, not served) under its short name: t is the
// scope its per-item tasks (l52) are launched in. Ads are not served, so nothing else is kept.
package dramerex;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public class p52 {
    public final CoroutineScope t;

    public p52() {
        this(GlobalScope.INSTANCE);
    }

    public p52(CoroutineScope scope) {
        this.t = scope;
    }
}
