/*
 * Stand-in for media3's AudioAttributes as the app's audio capabilities receiver keeps it, under
 * the name the callers use: it wraps the served AudioAttributes (DEFAULT when made without one).
 */
package audio;

import androidx.media3.common.AudioAttributes;

public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs(AudioAttributes.DEFAULT);

    public final AudioAttributes attributes;

    public AudioAttrs(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
