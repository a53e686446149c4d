/*
 * Stands in for media3's AudioCapabilities under the name the audio sink copy uses: what the audio
 * route can play, worked out for the routed device and the sink's audio attributes. It hands on to
 * the served AudioCapabilities.getCapabilities, which reads the HDMI plug state and the device
 * itself, so the sticky HDMI intent and the device list the callers pass add nothing to it.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

import app.format.AudioConfig;

public final class AudioCapabilities {
    public final androidx.media3.exoplayer.audio.AudioCapabilities capabilities;

    public AudioCapabilities(androidx.media3.exoplayer.audio.AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public static AudioCapabilities from(Context context, Intent hdmiIntent, AudioConfig config,
            AudioDeviceInfo routedDevice, List devices) {
        return new AudioCapabilities(androidx.media3.exoplayer.audio.AudioCapabilities.getCapabilities(
                context, config.attributes, routedDevice));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilities && capabilities.equals(((AudioCapabilities) other).capabilities);
    }

    @Override
    public int hashCode() {
        return capabilities.hashCode();
    }
}
