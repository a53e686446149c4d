// Stand-in for media3's MetadataRenderer under its short name b (the app's renamed media3 copy, package o2): one of
// the renderers that TypedHolder.createRenderers gives (an i2.a_2), reporting metadata to output on the output
// looper. The callers only build and collect it, so it keeps what it is built with.
package o2;

import android.os.Looper;

public final class b implements i2.a_2 {
    public final Object output;
    public final Looper outputLooper;

    public b(Object output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
