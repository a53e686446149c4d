/*
 * Stand-in for androidx.exifinterface's ExifInterface under the name the callers use: the EXIF
 * data of the file at a path (getThumbnail gives its embedded thumbnail); it is the served
 * ExifInterface.
 */
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ExifReader extends ExifInterface {
    public ExifReader(String path) throws IOException {
        super(path);
    }
}
