/*
 * Stands in for media3's AudioManagerCompat.getAudioManager under the name the callers use: the
 * platform AudioManager of the application context.
 */
package audiosys;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagers {
    private AudioManagers() {
    }

    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
