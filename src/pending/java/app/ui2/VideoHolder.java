/*
 * Holds the image and name views of one video cell tied to a CameraFragment, together with the
 * thumbnail display options built once per holder, which use the loading_video drawable and
 * RGB_565 bitmaps.
 */
package app.ui2;

import com.tellevo.file.R;

import android.database.CharArrayBuffer;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.archive.ApkLibraries;

public final class VideoHolder {
    public final ApkLibraries cache;
    public final yu.d_2 displayOptions;
    public final CharArrayBuffer nameBuffer;
    public final TextView nameView;
    public int position;
    public final CameraFragment holder;
    public final ImageView thumbnail;

    public VideoHolder(CameraFragment cameraFragment, View view) {
        this.holder = cameraFragment;
        // Starts at -1, which lies outside every valid list index.
        this.position = -1;
        this.cache = new ApkLibraries((byte) 0, 15);
        this.thumbnail = (ImageView) view.findViewById(R.id.imageView);
        this.nameView = (TextView) view.findViewById(R.id.textView);
        // A reusable buffer with room for 20 characters.
        this.nameBuffer = new CharArrayBuffer(20);
        view.getContext();
        yu.c_2 optionsBuilder = new yu.c_2();
        // The same loading_video drawable is placed in the builder's c, b and a fields.
        optionsBuilder.c = R.drawable.loading_video;
        optionsBuilder.b = R.drawable.loading_video;
        optionsBuilder.a = R.drawable.loading_video;
        optionsBuilder.f = 5;
        optionsBuilder.e = false;
        optionsBuilder.d = true;
        optionsBuilder.h = new MultiHandler(13);
        // RGB_565 stores each pixel in 2 bytes with no alpha channel, half the memory of
        // ARGB_8888.
        optionsBuilder.a(Bitmap.Config.RGB_565);
        this.displayOptions = new yu.d_2(optionsBuilder);
    }
}
