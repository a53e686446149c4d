// Stand-in for the platform's sized video thumbnail call under the name the callers use: hands on to
// ThumbnailUtils.createVideoThumbnail(file, size, signal) (API 29), with no cancellation.
package video;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;
import java.io.IOException;

public final class VideoFrames {
    private VideoFrames() {
    }

    public static Bitmap createThumbnail(File file, Size size) throws IOException {
        return ThumbnailUtils.createVideoThumbnail(file, size, null);
    }
}
