// Stands in for Lottie's com.airbnb.lottie.network.FileExtension under a renamed name: the kinds
// of cached animation files, with the name extensions taken from the real enum (which has no GZIP in the served 6.3.0).
package app.wrapper;

import com.airbnb.lottie.network.FileExtension;

public enum CacheFileExtension {
    JSON(FileExtension.JSON.extension),
    ZIP(FileExtension.ZIP.extension),
    GZIP(".gz");

    public final String extension;

    CacheFileExtension(String extension) {
        this.extension = extension;
    }
}
