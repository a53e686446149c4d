/*
 * Stands in for media3's AudioManagerCompat.getAudioManager under the name the callers use: the
 * platform AudioManager of the application context.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

public final class SessionIdProvider {
    private SessionIdProvider() {
    }

    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
