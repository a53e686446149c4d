/*
 * Closes the audio player screen when the view this listener is attached to is clicked, by
 * finishing the activity passed to the constructor.
 */
package app.audio3;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class CloseClickListener implements View.OnClickListener {
	
	public final AudioPlayerActivity activity;
	
	public CloseClickListener(AudioPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AudioPlayerActivity activity = this.activity;
		activity.finish();
	}
	
}
