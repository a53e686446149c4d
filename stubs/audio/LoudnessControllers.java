/*
 * Stands in for media3's loudness codec controller set-up under the name the callers use: a real
 * platform LoudnessCodecController for the audio session, whose updates reach the listener on the
 * thread that makes them.
 */
package audio;

import android.media.LoudnessCodecController;

import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.MoreExecutors;

@RequiresApi(35)
public final class LoudnessControllers {
    private LoudnessControllers() {
    }

    public static LoudnessCodecController create(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, MoreExecutors.directExecutor(), listener);
    }
}
