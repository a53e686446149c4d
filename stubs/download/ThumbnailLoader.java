// Stand-in for Universal Image Loader's ImageDownloader under the name the callers use: its Scheme enum
// (here ImageSource), whose wrap / toUri turn a file path into the "file://" URI the image loader reads;
// handed on to ImageDownloader.Scheme.
package download;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public enum ImageSource {
        FILE(ImageDownloader.Scheme.FILE);

        private final ImageDownloader.Scheme scheme;

        ImageSource(ImageDownloader.Scheme scheme) {
            this.scheme = scheme;
        }

        public String wrap(String path) {
            return scheme.wrap(path);
        }

        public String toUri(String path) {
            return scheme.wrap(path);
        }
    }
}
