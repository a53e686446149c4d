package listener;

import android.view.View;

import com.edmodo.cropper.CropImageView;

import app.callbacks.CropRotateClickListener;

/**
 * The cropper's rotate button under the name the activity uses: turns the image by 90 degrees. The
 * work is app.callbacks.CropRotateClickListener's, which this hands on to.
 */
public final class RotateClickListener implements View.OnClickListener {
    public final CropRotateClickListener listener;

    public RotateClickListener(CropImageView cropView) {
        this.listener = new CropRotateClickListener(cropView);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
