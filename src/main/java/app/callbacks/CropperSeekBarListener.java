/*
 * Seek-bar listener that drives one side of the crop aspect ratio: mode 0 sets the X term and any
 * other mode sets the Y term, with the other term read from the CropperActivity. A new value is
 * passed to the CropImageView, stored back on the activity and echoed in a label. If the view
 * rejects the value, the bar snaps back to the last stored one. Touch start and stop have no
 * effect.
 */
package app.callbacks;

import android.widget.SeekBar;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.activity.CropperActivity;

public final class CropperSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	/**
	 * 0 selects the X ratio; any other value selects the Y ratio.
	 */
	public final int mode;
	public final CropperActivity activity;
	public final CropImageView cropView;
	public final TextView label;
	
	public CropperSeekBarListener(CropperActivity activity, CropImageView cropView, TextView label, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.cropView = cropView;
		this.label = label;
	}
	private final void ignoreChange(SeekBar seekBar) {}
	private final void ignoreTouch(SeekBar seekBar) {}
	private final void ignoreStart(SeekBar seekBar) {}
	private final void ignoreStop(SeekBar seekBar) {}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (mode) {
		case 0:
			try {
				final CropperActivity activity = this.activity;
				final CropImageView cropView = this.cropView;
				final int aspectRatioY = activity.aspectRatioY;
				// The library's own setter (its fields are not public): both ratios to the view
				// and its overlay.
				cropView.setAspectRatio(progress, aspectRatioY);
				// Stored only after setAspectRatio returns, so a rejected value never reaches the
				// activity and the catch below can restore the last accepted one.
				activity.aspectRatioX = progress;
				label.setText(" " + progress);
			} catch (IllegalArgumentException ex) {
				// Example: if setAspectRatio throws for progress 0 while aspectRatioX is 4, the
				// bar is set back to 4. That fires this method again with 4, which succeeds.
				seekBar.setProgress(activity.aspectRatioX);
			}
			break;
		default:
			try {
				final CropperActivity activity = this.activity;
				final CropImageView cropView = this.cropView;
				final int aspectRatioX = activity.aspectRatioX;
				// The library's own setter (its fields are not public): both ratios to the view
				// and its overlay.
				cropView.setAspectRatio(aspectRatioX, progress);
				activity.aspectRatioY = progress;
				label.setText(" " + progress);
			} catch (IllegalArgumentException ex) {
				// The same rollback for the Y term, using the last accepted aspectRatioY.
				seekBar.setProgress(activity.aspectRatioY);
			}
			break;
		}
	}
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		// Both modes fall through an empty switch, so touch tracking changes nothing.
		switch (mode) {
		case 0:
		case 1:
		}
	}
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		switch (mode) {
		case 0:
		case 1:
		}
	}
}
