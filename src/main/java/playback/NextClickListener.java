/*
 * Skips to the next item from the audio player's button through the activity's controller. Clicks before the
 * controller is connected are ignored.
 */
package playback;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class NextClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public NextClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaController == null) return;
        activity.mediaController.seekToNext();
    }
}
