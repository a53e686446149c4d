/*
 * Runs one image-loading step for the image viewer, chosen by type. type 0 shows the file URI in
 * the tiled image view, and type 1 only checks that the path exists. type 2 decodes a drawable and
 * posts it to the UI thread. Any other type does the full bitmap load: EXIF rotation, an early
 * thumbnail, a full decode, and a temp PNG copy of very large images. The full load falls back to
 * posting type 0 when decoding yields nothing.
 */
package com.tellevo.file;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.media3.session.k3_2;

import cn.talbetor.common.DeviceUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import app.core.FileUtil2;
import exif.ThumbnailLoader;

import java.io.File;

public final class ImageLoadTask implements Runnable {
    public final ImageViewerActivity activity;
    public final int type;

    @Override
    public final void run() {
        int rotation = 0;
        int type = this.type;
        int exifOrientation = 8;
        File file = null;
        ImageViewerActivity imageViewerActivity = this.activity;
        switch (type) {
            case 0:
                int i5 = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                // Visibility 0 is VISIBLE and 8 is GONE. The loading indicator and tiled view are
                // shown, and the GIF view is hidden.
                imageViewerActivity.resetViews();
                imageViewerActivity.loadingView.setVisibility(0);
                imageViewerActivity.gifView.setVisibility(8);
                imageViewerActivity.imageView.setVisibility(0);
                ImageSource source = ImageSource.uri(imageViewerActivity.fileUri);
                imageViewerActivity.imageView.setImage(source);
                break;
            case 1:
                FileUtil2.pathExists(imageViewerActivity.filePath);
                break;
            case 2:
                int i6 = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                Drawable drawable = null;
                try {
                    drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(imageViewerActivity.filePath)), new ImageHeaderListener(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed decode is only printed. showDrawable(null) is then called from this
                // thread rather than posted.
                if (drawable != null) {
                    imageViewerActivity.runOnUiThread(new DrawableUpdateTask(imageViewerActivity, drawable, 1));
                } else {
                    imageViewerActivity.showDrawable(null);
                }
                break;
            default:
                ImageViewerActivity imageViewerActivity2 = this.activity;
                int i7 = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                try {
                    ThumbnailLoader thumbnailLoader = new ThumbnailLoader(imageViewerActivity2.filePath);
                    // Mirrored EXIF values share their partner's rotation (4 with 3, 5 with 8, 7
                    // with 6). If reading throws, rotation stays 0.
                    switch (thumbnailLoader.getExifOrientation()) {
                        case 3:
                        case 4:
                            rotation = 180;
                            break;
                        case 5:
                        case 8:
                            rotation = 270;
                            break;
                        case 6:
                        case 7:
                            rotation = 90;
                            break;
                        default:
                            rotation = 0;
                            break;
                    }
                    Bitmap thumbnail = thumbnailLoader.getThumbnailBitmap();
                    if (thumbnail != null) {
                        Log.i("LargeImageViewerAct", "thumbnail: " + thumbnail.getWidth() + " x " + thumbnail.getHeight());
                        // The thumbnail is posted as an early preview before the slower full
                        // decode.
                        imageViewerActivity2.runOnUiThread(new BitmapUpdateTask(imageViewerActivity2, thumbnail, 1));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The full decode runs even when the thumbnail step failed. Any Throwable leaves
                // decoded null.
                Bitmap decoded = null;
                try {
                    decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(new File(imageViewerActivity2.filePath)), new ImageHeaderListener(1));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                if (decoded == null) {
                    // On failure, a type 0 task for the same file is posted to the UI thread.
                    imageViewerActivity2.runOnUiThread(new ImageLoadTask(imageViewerActivity2, 0));
                } else {
                    boolean saved;
                    // very large images are written to a temp PNG carrying the EXIF orientation
                    if (decoded.getWidth() * decoded.getHeight() > 4194304) {
                        // Example: 4000 × 3000 = 12000000 pixels takes this branch, while 2000 ×
                        // 2000 = 4000000 does not.
                        try {
                            file = File.createTempFile("large_tmp_", ".tmp");
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                        // If createTempFile throws, file stays null, so saved is false and
                        // tempPath is left unchanged.
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        saved = absolutePath != null && DeviceUtils.saveBitmap(decoded, absolutePath, Bitmap.CompressFormat.PNG, 100);
                        if (saved) {
                            imageViewerActivity2.tempPath = absolutePath;
                        }
                        // The rotation is mapped back to an EXIF tag: 90 → 6, 180 → 3, 270 keeps
                        // the initial 8, and 0 → 0, which skips the write.
                        if (rotation == 90) {
                            exifOrientation = 6;
                        } else if (rotation == 180) {
                            exifOrientation = 3;
                        } else if (rotation != 270) {
                            exifOrientation = 0;
                        }
                        if (saved && exifOrientation != 0) {
                            try {
                                ThumbnailLoader thumbnailLoader2 = new ThumbnailLoader(absolutePath);
                                thumbnailLoader2.setAttribute("Orientation", String.valueOf(exifOrientation));
                                thumbnailLoader2.saveAttributes();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    } else {
                        saved = false;
                    }
                    // The UI task receives the saved flag and the temp file, which is non-null
                    // even if saving failed, along with the rotation and bitmap. imageLoaded is
                    // set on this thread right after posting, possibly before that task runs.
                    imageViewerActivity2.runOnUiThread(new k3_2(imageViewerActivity2, saved, file, rotation, decoded));
                    imageViewerActivity2.imageLoaded = true;
                }
                break;
        }
    }

    public ImageLoadTask(ImageViewerActivity imageViewerActivity, int i) {
        this.type = i;
        this.activity = imageViewerActivity;
    }
}
