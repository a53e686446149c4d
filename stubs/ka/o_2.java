// Stand-in for Glide's Downsampler.DecodeCallbacks under the short name of the app's renamed Glide copy
// (the package of ka.n_2, DownsampleStrategy): onReset is told before the image bounds are read
// (onObtainBounds), onBitmapReady when the downsampled bitmap is decoded, with the bitmap pool it came
// from (ea.a) (onDecodeComplete). app.filebrowser.ServiceProvider answers both with nothing, as Glide's
// empty callbacks do.
package ka;

import android.graphics.Bitmap;

public interface o_2 {
    void onReset();

    void onBitmapReady(Bitmap bitmap, ea.a pool);
}
