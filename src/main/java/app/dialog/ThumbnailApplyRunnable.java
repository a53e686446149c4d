/*
 * Applies a thumbnail read off the UI thread to its view, if the view still shows the same file:
 * the bitmap when one was read, otherwise the adapter's image loader with the path and options
 * held in the refs.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.core3.DisplayOptions;

import cn.talbetor.model.IFile;

import com.tellevo.file.fragment.FixFilesAdapter;

import refs.Checks;
import refs.LongArrayRef;

public final class ThumbnailApplyRunnable implements Runnable {
    public final ImageView imageView;
    public final IFile file;
    public final LongArrayRef bitmapRef;
    public final FixFilesAdapter adapter;
    public final LongArrayRef pathRef;
    public final LongArrayRef optionsRef;

    public ThumbnailApplyRunnable(ImageView imageView, IFile file, LongArrayRef bitmapRef, FixFilesAdapter adapter, LongArrayRef pathRef, LongArrayRef optionsRef) {
        this.imageView = imageView;
        this.file = file;
        this.bitmapRef = bitmapRef;
        this.adapter = adapter;
        this.pathRef = pathRef;
        this.optionsRef = optionsRef;
    }

    @Override
    public void run() {
        if (!Checks.areEqual(imageView.getTag(), file)) {
            return;
        }
        Bitmap bitmap = (Bitmap) bitmapRef.value;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            adapter.imageLoader.displayImage((String) pathRef.value, imageView, (DisplayOptions) optionsRef.value);
        }
    }
}
