/*
 * The legacy controller's transport controls in their API 29 form under the name TaggedHolder
 * uses, over its base a0_2: the same wrapper of the platform controller's transport controls.
 */
package androidx.media3.session.legacy;

import android.media.session.MediaController;

public class b0_2 extends a0_2 {
    public b0_2(MediaController.TransportControls controls) {
        super(controls);
    }
}
