/*
 * What the audio capabilities source of the app's player copy is made from (media3's
 * AudioCapabilitiesReceiver set-up): the context, the change callback (none here), the context
 * binding and the sink defaults, filled in by the renderers factory
 * (CallbackDispatcher.buildRenderers).
 */
package audio;

import android.content.Context;

import app.callbacks.ContextBinding;

public final class CapabilitiesBuilder {
    public final Context context;
    public Object callback;
    public ContextBinding binding;
    public SinkDefaults defaults;

    public CapabilitiesBuilder(Context context) {
        this.context = context;
    }
}
