// Stand-in for media3's AudioManagerCompat.getAudioManager under the name the callers use: the context's
// AudioManager.
package app.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerHolder {
    private AudioManagerHolder() {
    }

    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
