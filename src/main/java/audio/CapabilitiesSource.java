/*
 * The audio capabilities source of the app's player copy (media3's AudioCapabilitiesReceiver), made
 * from a filled-in CapabilitiesBuilder, whose parts it keeps.
 */
package audio;

import android.content.Context;

import app.callbacks.ContextBinding;

public final class CapabilitiesSource {
    public final Context context;
    public final Object callback;
    public final ContextBinding binding;
    public final SinkDefaults defaults;

    public CapabilitiesSource(CapabilitiesBuilder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
        this.binding = builder.binding;
        this.defaults = builder.defaults;
    }
}
