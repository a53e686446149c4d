// Stands in for a mobile ads SDK cached-value holder (obfuscated, not served) under its short name: under the lock h
// the pending value k is cleared and j refreshed from g(). Ads are not served, so this plain stand-in holds nothing.
package dramerex;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class sv_2 {
    public final Mutex h = MutexKt.Mutex(false);
    public Object k;
    public Object j;

    public Object g() {
        return null;
    }
}
