// Stands in for Lottie's network cache file extension (com.airbnb.lottie.network.FileExtension; the served 6.3.0 lacks GZIP) under the name the callers use.
package app.dispatch2;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
