/*
 * A shared, stateless detector that decides dark mode from a Resources object's configuration; the
 * scrim settings companion substitutes it as the default detector.
 */
package androidx.activity;

import android.content.res.Resources;

import functions.UnaryFunction;
import nullness.NotNullable;
import runtime.LambdaBase;
import runtime.NullChecks;

// Reports dark mode when the night bits of the configuration's uiMode say so.
public final class Oooo0o0_2$OooO00o_2$OooO00o extends LambdaBase<Boolean>
        implements UnaryFunction<Resources, Boolean> {
    public static final Oooo0o0_2$OooO00o_2$OooO00o o0O0oO0o = new Oooo0o0_2$OooO00o_2$OooO00o();

    @Override
    @NotNullable
    public final Boolean call(@NotNullable Resources resources) {
        NullChecks.checkParameter(resources, "resources");
        // 0x30 isolates the night bits and only the yes value 0x20 matches, so no (0x10) and
        // undefined (0x00) both give false.
        return (resources.getConfiguration().uiMode & 0x30) == 32;
    }

    public Oooo0o0_2$OooO00o_2$OooO00o() {
        super(1);
    }
}
