/*
 * Stand-in for media3's AudioAttributes under the short name e_2, as the app's renamed copy of the
 * player code hands it around: i is the default (media3's AudioAttributes.DEFAULT, which it wraps).
 */
package b2;

import androidx.media3.common.AudioAttributes;

public final class e_2 {
    public static final e_2 i = new e_2(AudioAttributes.DEFAULT);

    public final AudioAttributes attributes;

    public e_2(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
