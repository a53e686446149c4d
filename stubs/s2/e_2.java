// Stand-in for media3's TextRenderer under its short name (the app carries a renamed media3 copy): the subtitle
// renderer that a renderers factory adds, with the output that gets the cues and the looper it is called on. Like
// the copy's Renderer stand-in (i2.a_2), it renders nothing.
package s2;

import android.os.Looper;

public final class e_2 implements i2.a_2 {
    public final Object output;
    public final Looper outputLooper;

    public e_2(Object output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
