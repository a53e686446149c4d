// Stands in for the mobile ads SDK's component graph (obfuscated, not served) under its short name, with the two providers
// the callers take: E the app activity tracker (i0_2) and t the scope the SDK reports loaded ads on (the main thread).
package dramerex;

import kotlinx.coroutines.Dispatchers;

public final class vh0 {
    private final i0_2 tracker = new i0_2();
    private final coroutines.CoroutineScope scope = new coroutines.CoroutineScope.Of(Dispatchers.getMain());

    public final zg_2 E = () -> tracker;
    public final zg_2 t = () -> scope;
}
