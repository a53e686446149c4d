/*
 * Click handler that takes the current crop from a CropImageView, stores the bitmap on the
 * CropperActivity and shows it in the activity's cropped-image preview.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.R;
import com.tellevo.file.activity.CropperActivity;

public final class CropperSaveClickListener implements View.OnClickListener {
	public final CropperActivity activity;
	public final CropImageView cropView;
	
	public CropperSaveClickListener(CropperActivity activity, CropImageView cropView) {
		this.activity = activity;
		this.cropView = cropView;
	}
	@Override
	public final void onClick(View view) {
		final CropperActivity activity = this.activity;
		final CropImageView cropView = this.cropView;
		final int DEFAULT_ZERO = CropperActivity.DEFAULT_ZERO;
		// Builds a bitmap of the area that is inside the crop window right now.
		final Bitmap croppedImage = cropView.getCroppedImage();
		// Kept on the activity so the result outlives this click; the preview is then filled from
		// that field.
		activity.bitmap = croppedImage;
		((ImageView) activity.findViewById(R.id.croppedImageView)).setImageBitmap(activity.bitmap);
	}
}
