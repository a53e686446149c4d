/*
 * Crop screen built around a CropImageView. onCreate wires a rotate button, a fixed-aspect toggle
 * that works with the two aspect seek bars, an X and a Y seek bar with their value labels, a
 * guidelines spinner, and a crop button. Each control gets its own listener object. The aspect
 * ratio values in the aspectRatioX and aspectRatioY fields are saved to and restored from the
 * instance state bundle when the activity is recreated.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.R;

import guides.GuidelinesListener;
import app.ui.FixedAspectListener;
import listener.AspectSeekListener;
import listener.CropClickListener;
import listener.RotateClickListener;

public class CropperActivity extends Activity {
    public Bitmap sourceBitmap;
    /** The last cropped image, shown in the preview. */
    public Bitmap bitmap;
    /**
     * Both sides default to 10, giving a 1:1 ratio. These fields are what onSaveInstanceState
     * writes.
     */
    public int aspectRatioX = 10;
    public int aspectRatioY = 10;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_cropper);
        final CropImageView cropView = (CropImageView) this.findViewById(R.id.CropImageView);
        final SeekBar xSeek = (SeekBar) this.findViewById(R.id.aspectRatioXSeek);
        final SeekBar ySeek = (SeekBar) this.findViewById(R.id.aspectRatioYSeek);
        final ToggleButton fixedToggle = (ToggleButton) this.findViewById(R.id.fixedAspectRatioToggle);
        final Spinner guideSpinner = (Spinner) this.findViewById(R.id.showGuidelinesSpin);

        // The seek bars start disabled. The fixed-aspect toggle listener receives both of them
        // together with the crop view.
        xSeek.setEnabled(false);
        ySeek.setEnabled(false);
        guideSpinner.setSelection(1);

        ((Button) this.findViewById(R.id.Button_rotate)).setOnClickListener(new RotateClickListener(cropView));
        fixedToggle.setOnCheckedChangeListener(new FixedAspectListener(cropView , xSeek , ySeek , 1));

        // The crop view starts at 10 by 10, the same as the field defaults. setAspectRatio sets
        // both on the view's own fields and on its crop overlay.
        cropView.setAspectRatio(10, 10);

        final TextView xText = (TextView)findViewById(R.id.aspectRatioX);
        // One listener class serves both seek bars. The last argument, 0 or 1, tells the X bar
        // from the Y bar, and each gets its own label.
        xSeek.setOnSeekBarChangeListener(new AspectSeekListener(this , cropView , xText , 0));
        final TextView yText = (TextView)findViewById(R.id.aspectRatioY);
        ySeek.setOnSeekBarChangeListener(new AspectSeekListener(this , cropView , yText , 1));

        guideSpinner.setOnItemSelectedListener(new GuidelinesListener(cropView, 2));

        ((Button) findViewById(R.id.Button_crop)).setOnClickListener(new CropClickListener(this, cropView));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called only when saved state exists, after onStart. The keys must match the ones written
        // below.
        aspectRatioX = savedInstanceState.getInt("ASPECT_RATIO_X");
        aspectRatioY = savedInstanceState.getInt("ASPECT_RATIO_Y");
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the current field values under the keys read back in onRestoreInstanceState.
        savedInstanceState.putInt("ASPECT_RATIO_X", aspectRatioX);
        savedInstanceState.putInt("ASPECT_RATIO_Y", aspectRatioY);
    }

    public static final int DEFAULT_INT;
    public static final int DEFAULT_ZERO = 0;

    static {
        DEFAULT_INT = 0;
    }
}
