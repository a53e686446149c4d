/*
 * The possible charsets of a text file, most likely first (see CharsetDetector); the listener, if
 * any, is told the first one.
 */
package cn.talbetor.common;

import java.io.IOException;
import java.io.InputStream;

import charsets.DetectionListener;

public final class EncodingDetector {

    private EncodingDetector() {
    }

    public static String[] detect(InputStream in, DetectionListener listener) throws IOException {
        return CharsetDetector.detectCharset(in, listener);
    }
}
