/*
 * Runs one of two jobs for the audio player activity, chosen by mode. Mode 0 takes the controller
 * from the activity's browser, stores it on the activity, and hands it the activity's player
 * listener. It then refreshes the play/pause button, repeat button, metadata and progress, and
 * seeks to the saved item. Any other mode refreshes progress and reposts itself while playback
 * runs.
 */
package app.audio3;

import android.util.Log;

import androidx.media3.session.a0_2;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.audioPlayer.R;

public final class PlaybackRunnable implements Runnable {
	/* 0 connects to the playback service, any other value refreshes the progress */
	public final int mode;
	public final AudioPlayerActivity activity;
	public PlaybackRunnable(AudioPlayerActivity audioPlayerActivity, int mode) {
		this.mode = mode;
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				a0_2 controller;
				try {
					// If get() throws, the activity shows the service-failed message and the
					// method returns before the controller is used.
					controller = this.activity.mediaController = (a0_2) this.activity.browser.get();
				} catch (Exception e) {
					Log.w("AudioPlayer", "connect playback service failed", e);
					final AudioPlayerActivity audioPlayerActivity = this.activity;
					audioPlayerActivity.setMessage(audioPlayerActivity.getString(R.string.audio_player_service_failed));
					return;
				}
				controller.L0(this.activity.playerListener);
				this.activity.updatePlayPauseButton();
				this.activity.updateRepeatButton();
				AudioPlayerActivity.updateMetadata(this.activity);
				this.activity.updateProgress();
				// The saved index is applied only when it lies in 0..size-1, so -1 or an index
				// equal to the playlist size skips the seek.
				if (this.activity.currentIndex >= 0 && this.activity.currentIndex < this.activity.playlist.size()) {
					this.activity.seekToItem(this.activity.currentIndex);
					return;
				}
				return;
			}
			default:
				final int defaultIndex = AudioPlayerActivity.DEFAULT_INDEX;
				this.activity.updateProgress();
				// Reposting every 500 ms keeps the progress moving while playing, and the loop
				// stops after one last update once playback stops or no controller is set.
				if (this.activity.mediaController != null && this.activity.mediaController.isPlaying()) {
					this.activity.handler.postDelayed(this, 500);
					return;
				}
		}
	}
}
