package androidx.media3.session.legacy;

import android.media.session.MediaController;

/*
 * The platform controller callback of one legacy controller callback (a, its owner), registered
 * with the platform controller. The owner's callers show no platform event it acts on, so it
 * takes the platform's defaults.
 */
public class s_2 extends MediaController.Callback {
    public final Object a;

    public s_2(Object owner) {
        this.a = owner;
    }
}
