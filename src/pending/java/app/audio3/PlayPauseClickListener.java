/*
 * Click handler for the activity's mediaController: while playing it pauses; otherwise it calls
 * e() first when j() returns 1, then H0(). Without a controller nothing happens.
 */
package app.audio3;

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
		var controller = activity.mediaController;
		if (controller == null) {
			return;
		}
		if (controller.isPlaying()) {
			controller.pause();
			return;
		}
		if (controller.j() == 1) {
			controller.e();
		}
		controller.H0();
	}
	
}
