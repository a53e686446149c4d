// Stands in for two short-named classes of the ads layer (not served) that share the name iv: the AppSet id result with the
// time it was read (built from the id info and the elapsed time), and, as the static b, the SDK's error reporter, whose c
// hands a throwable and a tag to the log (crash reporting is not served).
package dramerex;

import android.util.Log;

public final class iv {
    public static final iv b = new iv(null, 0L);

    /** The AppSet id info, and when it was read (elapsed time). */
    public final Object a;
    public final long time;

    public iv(Object appSetIdInfo, long time) {
        this.a = appSetIdInfo;
        this.time = time;
    }

    public void c(Throwable throwable, String tag) {
        Log.e("Ads", tag, throwable);
    }
}
