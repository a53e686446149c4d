/*
 * Handles a click by calling M on the activity's media controller, which is read again at every
 * click rather than kept here.
 */
package app.audio3;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class NextClickListener implements View.OnClickListener {
	
	public final AudioPlayerActivity activity;
	
	public NextClickListener(AudioPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AudioPlayerActivity activity = this.activity;
		var controller = activity.mediaController;
		// While the controller field is null, the click is ignored.
		if (controller != null) {
			controller.M();
		}
	}
	
}
