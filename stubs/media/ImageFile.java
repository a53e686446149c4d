// Stand-in for the platform's ExifInterface under the name the callers use: the Exif data of the image file
// at the path, read when it is made (an unreadable file throws IOException). It is the real ExifInterface.
package media;

import android.media.ExifInterface;

import java.io.IOException;

public class ImageFile extends ExifInterface {
    public ImageFile(String path) throws IOException {
        super(path);
    }
}
