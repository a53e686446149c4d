/*
 * Follows the audio capabilities of the output: keeps the context, the audio attributes, the
 * routed device and the current capabilities, and tells its listener when they change.
 */
package app.sink;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CapabilitiesReceiver {
    /** Told when the capabilities change. */
    public interface Listener {
        void onCapabilitiesChanged(AudioCaps capabilities);
    }

    public final Object context;
    public Object attributes;
    public Object routedDevice;
    public AudioCaps capabilities;
    public final Listener listener;

    public CapabilitiesReceiver(Context context, Object attributes, Listener listener) {
        this.context = context;
        this.attributes = attributes;
        this.listener = listener;
    }

    /** The audio output devices the platform reports now. */
    public List currentDevices() {
        AudioManager manager = (AudioManager) ((Context) context).getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return new ArrayList();
        }
        return new ArrayList<AudioDeviceInfo>(Arrays.asList(manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)));
    }

    /** Keeps the new capabilities and tells the listener if they differ from the last ones. */
    public void update(AudioCaps newCapabilities) {
        AudioCaps old = capabilities;
        capabilities = newCapabilities;
        if (old == null || !old.capabilities.equals(newCapabilities.capabilities)) {
            listener.onCapabilitiesChanged(newCapabilities);
        }
    }
}
