/*
 * Stand-in for media3's CueGroup under the short name c_2: the cues shown at one time. It holds
 * the real CueGroup; d is the empty group at time zero.
 */
package d2;

import androidx.media3.common.text.CueGroup;

public final class c_2 {
    public static final c_2 d = new c_2(CueGroup.EMPTY_TIME_ZERO);

    public final CueGroup group;

    public c_2(CueGroup group) {
        this.group = group;
    }
}
