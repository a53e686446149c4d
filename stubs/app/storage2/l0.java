// Stand-in for media3's MediaCodecAudioRenderer under its short name l0 (the app's renamed media3 copy, package
// app.storage2): the audio renderer among those TypedHolder.createRenderers gives (an i2.a_2), made from the context,
// the codec factory, the event handler and listener, and the audio sink. The listener and sink are of the copy's own
// types, so they are kept as objects; the callers only build and collect it.
package app.storage2;

import android.content.Context;
import android.os.Handler;

public final class l0 implements i2.a_2 {
    public final Context context;
    public final m2.b codecFactory;
    public final Handler eventHandler;
    public final Object eventListener;
    public final Object audioSink;

    public l0(Context context, m2.b codecFactory, Handler eventHandler, Object eventListener, Object audioSink) {
        this.context = context;
        this.codecFactory = codecFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.audioSink = audioSink;
    }
}
