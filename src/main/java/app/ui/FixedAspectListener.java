/*
 * Fixed-aspect toggle of the cropper: while it is on, the crop keeps the ratio of the two seek bars
 * and the bars can be moved; while it is off the crop is free and the bars are disabled.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.edmodo.cropper.CropImageView;

public final class FixedAspectListener implements CompoundButton.OnCheckedChangeListener {
    public final CropImageView cropView;
    public final SeekBar xSeek;
    public final SeekBar ySeek;
    public final int kind;

    public FixedAspectListener(CropImageView cropView, SeekBar xSeek, SeekBar ySeek, int kind) {
        this.cropView = cropView;
        this.xSeek = xSeek;
        this.ySeek = ySeek;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.cropView.setFixedAspectRatio(checked);
        this.xSeek.setEnabled(checked);
        this.ySeek.setEnabled(checked);
    }
}
