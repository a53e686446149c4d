// Stand-in for media3's loudness codec controller listener under the name the callers use: told
// the new loudness parameters of a codec, it hands them on unchanged (media3's default parameter
// updater). The owner is the controller holder that made it.
package codecs;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final Object owner;

    public LoudnessListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle codecValues) {
        return codecValues;
    }
}
