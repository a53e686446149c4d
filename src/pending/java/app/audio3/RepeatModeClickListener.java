/*
 * Click handler that reads the controller's mode with l() and writes the next one with K0,
 * ignoring clicks while no controller exists.
 */
package app.audio3;

import android.view.View;

import com.tellevo.audioPlayer.AudioPlayerActivity;

public final class RepeatModeClickListener implements View.OnClickListener {
	
	public final AudioPlayerActivity activity;
	
	public RepeatModeClickListener(AudioPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AudioPlayerActivity activity = this.activity;
		var controller = activity.mediaController;
		if (controller == null) {
			return;
		}
		// 循环模式轮换：1 → 0，2 → 1，其它 → 2
		int mode = controller.l();
		if (mode == 1) {
			controller.K0(0);
			return;
		}
		if (mode == 2) {
			controller.K0(1);
			return;
		}
		// Any other value, such as 0, lands here, so repeated clicks cycle 0 → 2 → 1 → 0.
		controller.K0(2);
	}
}
