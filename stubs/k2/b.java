// Stand-in for media3's AudioCapabilities under its short name (the app carries a renamed media3 copy): the audio
// output capabilities worked out for the audio attributes and the routed device, handed on to the served media3
// AudioCapabilities (b(context, intent, attributes, device, devices) is the copy's AudioCapabilities.from; the
// served one reads the device list itself, so the list is not handed on).
package k2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

public final class b {
    public final AudioCapabilities a;

    public b(AudioCapabilities capabilities) {
        this.a = capabilities;
    }

    public static b b(Context context, Intent intent, b2.e_2 attributes, AudioDeviceInfo routedDevice, List devices) {
        AudioAttributes audioAttributes = attributes != null ? attributes.attributes : AudioAttributes.DEFAULT;
        return new b(AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && a.equals(((b) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
