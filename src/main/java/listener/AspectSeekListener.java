package listener;

import android.widget.SeekBar;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.activity.CropperActivity;

import app.callbacks.CropperSeekBarListener;

/**
 * The cropper's aspect-ratio seek bar listener under the name the activity uses: mode 0 is the X
 * bar and 1 the Y bar. The work is app.callbacks.CropperSeekBarListener's, which this hands on to.
 */
public final class AspectSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CropperSeekBarListener listener;

    public AspectSeekListener(CropperActivity activity, CropImageView cropView, TextView label, int mode) {
        this.listener = new CropperSeekBarListener(activity, cropView, label, mode);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTrackingTouch(seekBar);
    }
}
