/*
 * The audio capabilities provider of the app's media player copy, made from its builder (k2.z_2)
 * with what the builder was given.
 */
package k2;

import android.content.Context;

import app.holder.BaseViewModel;

public final class a0_2 {
    public final Context context;
    public final BaseViewModel capabilitiesSource;
    public final j0_2 offloadSupportProvider;
    public final Object extra;

    public a0_2(z_2 builder) {
        this.context = builder.a;
        this.capabilitiesSource = builder.b;
        this.offloadSupportProvider = builder.c;
        this.extra = builder.d;
    }
}
