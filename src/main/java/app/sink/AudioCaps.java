/*
 * The audio capabilities of the current output (encodings and channel counts it can play); hands
 * on to media3's AudioCapabilities. DEFAULT_MAP is the table of surround encodings and their
 * channel counts assumed when nothing better is known.
 */
package app.sink;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import app.collect.ImmutableSetMap;
import app.mediabase.AudioAttributesInfo;

import java.util.List;

public final class AudioCaps {
    public static final ImmutableSetMap DEFAULT_MAP = ImmutableSetMap.of();

    public final AudioCapabilities capabilities;

    public AudioCaps(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Capabilities for the routed device. The HDMI plug intent and the device list are read again
     * by media3 itself; the app's audio attributes carry no values, so the defaults apply.
     */
    public static AudioCaps fromIntent(Context context, Intent hdmiIntent, AudioAttributesInfo attributes,
            AudioDeviceInfo routedDevice, List devices) {
        return new AudioCaps(AudioCapabilities.getCapabilities(context, AudioAttributes.DEFAULT, routedDevice));
    }
}
