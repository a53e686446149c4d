// Stands in for the mobile ads SDK's task holder (obfuscated, not served) under its short name: c is the executor its
// work runs on.
package dramerex;

import java.util.concurrent.Executor;

public class m11 {
    public final Executor c;

    public m11(Executor executor) {
        this.c = executor;
    }
}
