// Stand-in for Glide's Util under its short name: a() is assertMainThread, handed on to the real Util.
package xa;

import com.bumptech.glide.util.Util;

public final class m_2 {
    private m_2() {
    }

    public static void a() {
        Util.assertMainThread();
    }
}
