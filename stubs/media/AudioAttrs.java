/*
 * Stand-in for media3's legacy AudioAttributesCompat under the name the callers use: wrap hands
 * the platform AudioAttributes on to AudioAttributesCompat.wrap.
 */
package media;

import androidx.media3.session.legacy.AudioAttributesCompat;

public final class AudioAttrs {
    private AudioAttrs() {
    }

    public static AudioAttributesCompat wrap(Object audioAttributes) {
        return AudioAttributesCompat.wrap(audioAttributes);
    }
}
