/*
 * The cropper's guidelines spinner (kind 2): the chosen entry's position is the guidelines mode
 * of the crop view (0 off, 1 while touched, 2 always).
 */
package guides;

import android.view.View;
import android.widget.AdapterView;

import com.edmodo.cropper.CropImageView;

public final class GuidelinesListener implements AdapterView.OnItemSelectedListener {
    public final CropImageView cropView;
    public final int kind;

    public GuidelinesListener(CropImageView cropView, int kind) {
        this.cropView = cropView;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        cropView.setGuidelines(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
