/*
 * One Runnable serves two jobs, chosen by mode. Mode 0 finishes connecting the activity to the
 * playback service and syncs the UI from the controller. Any other mode is the progress ticker,
 * which keeps posting itself on the activity's handler while playback runs.
 */
package app.audioplayer.media;

import android.util.Log;

import androidx.media3.session.a0_2;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.audioPlayer.R;

public final class PlaybackPoller implements Runnable {
    public final int mode;
    public final AudioPlayerActivity activity;

    public PlaybackPoller(AudioPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AudioPlayerActivity activity = this.activity;
        switch (this.mode) {
            case 0:
        	    // Connects to the playback service once the controller future has completed.
        	    try {
        	        activity.mediaController = (a0_2) activity.browser.get();
        	    } catch (Exception e) {
        	        Log.w("AudioPlayer", "connect playback service failed", e);
        	        activity.setMessage(activity.getString(R.string.audio_player_service_failed));
        	        return;
        	    }

        	    activity.mediaController.M0(activity.playerListener);
        	    activity.updatePlayPauseButton();
        	    activity.updateRepeatButton();
        	    AudioPlayerActivity.updateMetadata(activity);
        	    activity.updateProgress();

        	    // The stored index is applied only when it points into the playlist, so -1, or 3
        	    // with a three-item list, skips the seek.
        	    if (activity.currentIndex >= 0 && activity.currentIndex < activity.playlist.size()) {
        	        activity.seekToItem(activity.currentIndex);
        	    }
        	    return;
            default:
        	    // Refreshes the progress and reschedules itself while playing.
        	    activity.updateProgress();
        	    // The loop ends by not reposting once playback stops or no controller exists;
        	    // PlayerEventListener starts it again.
        	    if (activity.mediaController != null && activity.mediaController.isPlaying()) {
        	        activity.handler.postDelayed(this, 500);
        	    }
        }
    }
}
