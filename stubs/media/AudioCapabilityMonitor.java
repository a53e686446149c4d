/*
 * Stand-in for ExoPlayer's AudioCapabilitiesReceiver under the name the callers use: the audio
 * attributes and routed device that the HDMI plug broadcast is resolved against, the connected
 * output devices, and the listener told when the capabilities change.
 */
package media;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioCapabilityMonitor {
    public Object audioAttributes;
    public Object routedDevice;
    private final Context context;
    private final AudioCapabilitiesReceiver.Listener listener;
    private AudioCapabilities capabilities;

    public AudioCapabilityMonitor(Context context, AudioCapabilitiesReceiver.Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public List getDevices() {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return Collections.emptyList();
        }
        AudioDeviceInfo[] devices = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        return Arrays.asList(devices);
    }

    public void update(AudioCapabilities newCapabilities) {
        if (newCapabilities != null && !newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
