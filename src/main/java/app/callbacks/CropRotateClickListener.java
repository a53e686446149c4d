/*
 * Click handler that turns the image in a CropImageView by a quarter turn on each click.
 */
package app.callbacks;

import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.activity.CropperActivity;

public final class CropRotateClickListener implements View.OnClickListener {
	public final CropImageView cropView;
	
	public CropRotateClickListener(CropImageView cropView) {
		this.cropView = cropView;
	}
	@Override
	public final void onClick(View view) {
		final CropImageView cropView = this.cropView;
		final int DEFAULT_ZERO = CropperActivity.DEFAULT_ZERO;
		// Each click adds 90 degrees, so four clicks bring the image back to its starting
		// orientation.
		cropView.rotateImage(90);
	}
}
