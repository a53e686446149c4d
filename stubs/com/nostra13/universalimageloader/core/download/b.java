/* Stand-in for Universal Image Loader's ImageDownloader.Scheme under its short name: c() wraps a path into a URI of the scheme, through the real Scheme. */
package com.nostra13.universalimageloader.core.download;

public enum b {
    FILE(ImageDownloader.Scheme.FILE);

    private final ImageDownloader.Scheme scheme;

    b(ImageDownloader.Scheme scheme) {
        this.scheme = scheme;
    }

    public String c(String path) {
        return scheme.wrap(path);
    }
}
