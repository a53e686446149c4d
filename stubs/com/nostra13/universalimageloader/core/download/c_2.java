/* Stand-in for Universal Image Loader's ImageDownloader under its short name; getStream is the real interface's. */
package com.nostra13.universalimageloader.core.download;

public interface c_2 extends ImageDownloader {
}
