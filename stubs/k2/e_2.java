// Stand-in for two classes the app's renamed copies call e_2 (one class for both roles): media3's
// AudioCapabilitiesReceiver (j the device audio is routed to, k the audio attributes, a() the output devices,
// b(capabilities) takes newly worked-out capabilities and keeps them when they differ) and androidx.pdf's form widget
// info provider as PdfView.D holds it (h: the page infos by page number, a SparseArray).
package k2;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
    private final Context context;
    private b capabilities;
    public Object h = new SparseArray<>();
    public Object j;
    public Object k;

    public e_2(Context context) {
        this.context = context;
    }

    /** The audio output devices; none when there is no context or audio manager. */
    public List a() {
        AudioManager audioManager = context == null ? null
                : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return new ArrayList<>();
        }
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        return new ArrayList<>(Arrays.asList(devices));
    }

    /** Takes newly worked-out capabilities, keeping them when they differ from the last. */
    public void b(b newCapabilities) {
        if (newCapabilities != null && !newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
        }
    }
}
