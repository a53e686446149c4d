/*
 * Stand-in for ExoPlayer's AudioCapabilities lookup under the name the callers use: the audio
 * capabilities for the given audio attributes and routed device, handed on to media3's
 * AudioCapabilities.getCapabilities (which reads the sticky HDMI plug broadcast itself).
 */
package media;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

public final class AudioCapabilityResolver {
    private AudioCapabilityResolver() {
    }

    public static AudioCapabilities resolve(Context context, Intent intent, Object audioAttributes,
            AudioDeviceInfo routedDevice, List devices) {
        AudioAttributes attributes = audioAttributes instanceof AudioAttributes
                ? (AudioAttributes) audioAttributes : AudioAttributes.DEFAULT;
        return AudioCapabilities.getCapabilities(context, attributes, routedDevice);
    }
}
