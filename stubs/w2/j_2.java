// Stand-in for media3's MediaCodecVideoRenderer.Builder under its short name j_2 (the app's renamed media3 copy,
// package w2), as TypedHolder.createRenderers fills it in: a the context, b whether it was built, c the codec
// factory, d the allowed joining time in ms, e the event handler, f the event listener, g the most dropped frames to
// report at once. The factory and listener are of the copy's own types, so they are kept as objects.
package w2;

import android.content.Context;
import android.os.Handler;

public final class j_2 {
    public final Context a;
    public boolean b;
    public Object c;
    public long d;
    public Handler e;
    public Object f;
    public int g;

    public j_2(Context context) {
        this.a = context;
    }
}
