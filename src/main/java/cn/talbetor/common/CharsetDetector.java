/*
 * Guesses the charset of text bytes (file names in archives, text and HTML files). A byte order
 * mark decides at once; text of plain ASCII bytes is ASCII; text that is valid UTF-8 is UTF-8;
 * otherwise each candidate charset that decodes the bytes without an error is a possible charset,
 * in the order listed (the app's users mostly have Chinese, Japanese or Korean file names, then
 * Western ones). detectCharset returns the possible charsets, most likely first, and tells the
 * listener the first one. An instance keeps the state a listener reports into: whether the text
 * was ASCII and the charset to fall back to.
 */
package cn.talbetor.common;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

import charsets.DetectionListener;

public final class CharsetDetector {

    /** How much of a stream is looked at. */
    private static final int SAMPLE_SIZE = 64 * 1024;

    private static final String[] CANDIDATES = {"GB18030", "Big5", "Shift_JIS", "EUC-JP", "EUC-KR", "windows-1252"};

    public boolean ascii;
    public String fallbackCharset;

    public static String[] detectCharset(InputStream in, DetectionListener listener) throws IOException {
        byte[] sample = readSample(in);
        String[] result = detect(sample);
        if (listener != null && result.length > 0) {
            listener.onDetected(result[0]);
        }
        return result;
    }

    static String[] detect(byte[] bytes) {
        int n = bytes.length;
        if (n >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            return new String[]{"UTF-8"};
        }
        if (n >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return new String[]{"UTF-16BE"};
        }
        if (n >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            return new String[]{"UTF-16LE"};
        }
        boolean allAscii = true;
        for (byte b : bytes) {
            if (b < 0) {
                allAscii = false;
                break;
            }
        }
        if (allAscii) {
            return new String[]{"US-ASCII"};
        }
        if (decodes(bytes, "UTF-8")) {
            return new String[]{"UTF-8"};
        }
        List<String> possible = new ArrayList<>();
        for (String candidate : CANDIDATES) {
            if (Charset.isSupported(candidate) && decodes(bytes, candidate)) {
                possible.add(candidate);
            }
        }
        return possible.toArray(new String[0]);
    }

    private static boolean decodes(byte[] bytes, String charsetName) {
        CharsetDecoder decoder = Charset.forName(charsetName).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            decoder.decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    private static byte[] readSample(InputStream in) throws IOException {
        byte[] buffer = new byte[SAMPLE_SIZE];
        int filled = 0;
        int n;
        while (filled < buffer.length && (n = in.read(buffer, filled, buffer.length - filled)) != -1) {
            filled += n;
        }
        byte[] sample = new byte[filled];
        System.arraycopy(buffer, 0, sample, 0, filled);
        return sample;
    }
}
