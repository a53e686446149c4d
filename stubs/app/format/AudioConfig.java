/*
 * Stands in for media3's audio attributes (androidx.media3.common.AudioAttributes) as the audio
 * capabilities receiver copy in app.ui.DispatchRunnable holds them.
 */
package app.format;

import androidx.media3.common.AudioAttributes;

public final class AudioConfig {
    public final AudioAttributes attributes;

    public AudioConfig(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
