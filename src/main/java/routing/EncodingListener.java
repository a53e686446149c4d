/*
 * Writes a decoded image to a file (Glide's ResourceEncoder as the app's copy names it):
 * encodeBitmapToFile writes the data with the given options and tells whether it succeeded,
 * getEncodingType tells how the encoder stores data for those options.
 */
package routing;

import java.io.File;

import loading.ImageOptions;

public interface EncodingListener {
    boolean encodeBitmapToFile(Object data, File file, ImageOptions options);

    int getEncodingType(ImageOptions options);
}
