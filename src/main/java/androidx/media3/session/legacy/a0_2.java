/*
 * The legacy controller's transport controls in their API 29 form (see z_2): the same wrapper of
 * the platform controller's transport controls.
 */
package androidx.media3.session.legacy;

import android.media.session.MediaController;

public class a0_2 extends z_2 {
    public a0_2(MediaController.TransportControls controls) {
        super(controls);
    }
}
