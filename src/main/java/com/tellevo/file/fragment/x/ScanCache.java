/*
 * The scan screen's cache as its view model clears it when the screen closes: the Android/data and Android/obb
 * listings that AppDirScanner keeps per path.
 */
package com.tellevo.file.fragment.x;

import app.cache.scan.AppDirScanner;

public final class ScanCache {
    private ScanCache() {
    }

    public static void clear() {
        AppDirScanner.cache.clear();
    }
}
