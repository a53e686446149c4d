package listener;

import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.activity.CropperActivity;

import app.callbacks.CropperSaveClickListener;

/**
 * The cropper's crop button under the name the activity uses: shows the cropped bitmap. The work
 * is app.callbacks.CropperSaveClickListener's, which this hands on to.
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropperSaveClickListener listener;

    public CropClickListener(CropperActivity activity, CropImageView cropView) {
        this.listener = new CropperSaveClickListener(activity, cropView);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
