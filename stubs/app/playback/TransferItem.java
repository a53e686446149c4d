// Stand-in for Universal Image Loader's ImageDecodingInfo under the name the callers use, as the app's decoder copy
// reads it: the image key and URI, the target size, the scale types (as codes), the downloader and the decoding
// options.
package app.playback;

import android.graphics.BitmapFactory;

public class TransferItem {
    public String imageKey;
    public Object imageUri;
    public Object targetSize;
    public int imageScaleType;
    public int viewScaleType;
    public Object downloader;
    public final BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
}
