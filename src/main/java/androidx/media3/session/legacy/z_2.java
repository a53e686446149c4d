/*
 * The legacy controller's transport controls as the app's media-session copy names them: a
 * wrapper of the platform controller's transport controls (a), chosen by SDK level with its
 * API 29 form a0_2. The callers only build and hand it on, so it only holds them.
 */
package androidx.media3.session.legacy;

import android.media.session.MediaController;

public class z_2 {
    public final MediaController.TransportControls a;

    public z_2(MediaController.TransportControls controls) {
        this.a = controls;
    }
}
