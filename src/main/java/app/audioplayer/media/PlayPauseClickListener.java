/*
 * Toggles playback from a button click through the activity's controller: a playing controller is
 * paused, and any other state takes the start path below. Clicks before the controller is
 * connected are ignored.
 */
package app.audioplayer.media;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public PlayPauseClickListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerActivity activity = this.activity;
        if (activity.mediaController == null) return;
        if (activity.mediaController.isPlaying()) {
            activity.mediaController.pause();
        } else {
            // An idle player has to be prepared before it can play.
            if (activity.mediaController.j() == 1) {
                activity.mediaController.e();
            }
            activity.mediaController.I0();
        }
    }
}
