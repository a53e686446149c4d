/*
 * Stands in for media3's AudioCapabilitiesReceiver under the name the audio sink copy uses: the
 * context and audio attributes (config) it works out capabilities for, the device audio is routed
 * to, the output devices it knows (getDevices: the audio manager's outputs) and the capabilities
 * last worked out (update keeps a new value when it differs).
 */
package app.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CapabilitiesReceiver {
    public Object context;
    public Object config;
    public Object routedDevice;
    public AudioCapabilities capabilities;

    public CapabilitiesReceiver(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    public List getDevices() {
        AudioManager audioManager = (AudioManager) ((Context) context).getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return new ArrayList<>();
        }
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        return new ArrayList<>(Arrays.asList(devices));
    }

    public void update(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
        }
    }
}
