// Stands in for the mobile ads SDK's web view profile setup block (obfuscated, not served) under its short name, a
// suspend block run in the profile manager's context: (manager, profile name, continuation, kind). Ads are not
// served, so the block makes no profile and gives null at once.
package dramerex;

import kotlin.jvm.functions.Function2;

public class mc4 implements Function2<Object, Object, Object> {
    public final pc4 a;
    public final String b;
    public final int c;

    public mc4(pc4 manager, String profileName, Object continuation, int kind) {
        this.a = manager;
        this.b = profileName;
        this.c = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
