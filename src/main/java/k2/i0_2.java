/*
 * The audio sink of the app's media player copy, made from its builder (k2.f0_2) once the set-up
 * (TypedHolder.createRenderers) has filled it: the processor chain, offload support provider,
 * capabilities provider and capabilities source it holds.
 */
package k2;

import android.content.Context;

public final class i0_2 {
    public final Context context;
    public final Object audioProcessorChain;
    public final Object offloadSupportProvider;
    public final Object capabilitiesProvider;
    public final Object capabilitiesSource;

    public i0_2(f0_2 builder) {
        this.context = builder.context;
        this.audioProcessorChain = builder.c;
        this.offloadSupportProvider = builder.d;
        this.capabilitiesProvider = builder.e;
        this.capabilitiesSource = builder.f;
    }
}
