package androidx.media3.session.legacy;

import android.content.Context;

/*
 * One short name that its callers use for three roles (one class with the union of their
 * members): the legacy controller's platform implementation for API 29 and up (over v_2, built
 * from a context and a session token); a size-bounded cache, built from its size, whose
 * subclasses make a missing value in a(key) and read its entries f under the lock g; and the
 * playback info the controller answers (type, audio attributes, volume control, max and current
 * volume, volume control id).
 */
public class w_2 extends v_2 {
    public final int i;
    public final Object j;
    public final int c;
    public final int d;
    public final int e_2;
    public final String h;
    public Object f;
    public final Object g = new Object();

    public w_2(Context context, MediaSessionCompat.Token token) {
        super(context, token);
        this.i = 0;
        this.j = null;
        this.c = 0;
        this.d = 0;
        this.e_2 = 0;
        this.h = null;
    }

    public w_2(int maxSize) {
        super();
        this.i = maxSize;
        this.j = null;
        this.c = 0;
        this.d = 0;
        this.e_2 = 0;
        this.h = null;
    }

    public w_2(int playbackType, Object audioAttributes, int volumeControl, int maxVolume, int currentVolume, String volumeControlId) {
        super();
        this.i = playbackType;
        this.j = audioAttributes;
        this.c = volumeControl;
        this.d = maxVolume;
        this.e_2 = currentVolume;
        this.h = volumeControlId;
    }

    /** Makes the value of a key that the cache lacks; none here. */
    public Object a(Object key) {
        return null;
    }
}
