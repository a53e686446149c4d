// Stands in for a mobile ads SDK task holder (obfuscated, not served) under its short name: a(holder) runs its held work.
// Ads are not served, so this plain stand-in holds no work and a does nothing; under the lock e its delayed step
// reads the holder h and runs V, which does nothing either.
package dramerex;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class h83 {
    public final Mutex e = MutexKt.Mutex(false);
    public h83 h = this;

    public void V() {
    }

    public static void a(h83 holder) {
    }
}
