/*
 * Stands in for media3's AudioAttributes under the name the offload check uses; wraps
 * androidx.media3.common.AudioAttributes and hands on to it.
 */
package app.player;

import androidx.media3.common.AudioAttributes;

public final class PlayerAudioAttributes {
    public final AudioAttributes attributes;

    public PlayerAudioAttributes(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public android.media.AudioAttributes platformAttributes() {
        return attributes.getAudioAttributesV21().audioAttributes;
    }
}
