// Stands in for the mobile ads SDK's native JavaScript engine (obfuscated, not served) under its short name: the
// loaded engine view with the scopes, trace creator and flags it runs with.
package dramerex;

import kotlinx.coroutines.CoroutineScope;

public class fo1 {
    public final d61 a;
    public final CoroutineScope b;
    public final CoroutineScope c;
    public final jd3 d;
    public final iz0 e;
    public final boolean f;

    public fo1(d61 engine, CoroutineScope uiScope, CoroutineScope backgroundScope, jd3 traceCreator, iz0 flags,
            boolean flag) {
        this.a = engine;
        this.b = uiScope;
        this.c = backgroundScope;
        this.d = traceCreator;
        this.e = flags;
        this.f = flag;
    }
}
