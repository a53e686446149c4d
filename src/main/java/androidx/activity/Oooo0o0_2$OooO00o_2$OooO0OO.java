/*
 * A shared detector that ignores its Resources argument and answers false; the fixed light scrim
 * factory pairs it with two colors.
 */
package androidx.activity;

import android.content.res.Resources;

import functions.UnaryFunction;
import nullness.NotNullable;
import runtime.LambdaBase;
import runtime.NullChecks;

// Never reports dark mode.
public final class Oooo0o0_2$OooO00o_2$OooO0OO extends LambdaBase implements UnaryFunction {
    public static final Oooo0o0_2$OooO00o_2$OooO0OO o0O0oO0o = new Oooo0o0_2$OooO00o_2$OooO0OO();

    @NotNullable
    public final Boolean OooO0O0(@NotNullable Resources resources) {
        NullChecks.checkParameter(resources, "<anonymous parameter 0>");
        return Boolean.FALSE;
    }

    @Override
    public Object call(Object argument) {
        // The typed method runs only for its parameter check and its result is dropped; an
        // argument that is not a Resources fails the cast first.
        OooO0O0((Resources) argument);
        return Boolean.FALSE;
    }

    public Oooo0o0_2$OooO00o_2$OooO0OO() {
        super(1);
    }
}
