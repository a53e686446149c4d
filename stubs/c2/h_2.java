/*
 * Stand-in for media3's AudioManagerCompat under the short name h_2: a is the AudioManager it keeps
 * once a background task has fetched it.
 */
package c2;

import android.media.AudioManager;

public final class h_2 {
    public static AudioManager a;

    private h_2() {
    }
}
