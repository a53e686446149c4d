/*
 * Stand-in for ZXing's QR Encoder helpers in the app's renamed copy of ZXing's QR encoder (the
 * served ones are package-private): the default byte-mode charset, the alphanumeric code table,
 * the capacity check (willFit), the Kanji check and the data bits of a mode (appendBytes).
 */
package qrencoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import barcode.WriterException;

import barcodecommon.BitArray;
import barcodecommon.EncodingDefaults;

import qrdecoder.ErrorCorrectionLevel;
import qrdecoder.Mode;
import qrdecoder.Version;

public final class Encoder {
    public static final Charset defaultCharset = StandardCharsets.ISO_8859_1;

    /** The alphanumeric mode code of each character below 0x60, -1 where it has none. */
    public static final int[] alphanumericTable = {
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            36, -1, -1, -1, 37, 38, -1, -1, -1, -1, 39, 40, -1, 41, 42, 43,
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 44, -1, -1, -1, -1, -1,
            -1, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, -1, -1, -1, -1, -1,
    };

    private Encoder() {
    }

    private static int alphanumericCode(int c) {
        return c < alphanumericTable.length ? alphanumericTable[c] : -1;
    }

    /** Whether numInputBits fit the data codewords of version at ecLevel. */
    public static boolean willFit(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        int numEcBytes = version.version.getECBlocksForLevel(ecLevel.level).getTotalECCodewords();
        int numDataBytes = version.totalCodewords - numEcBytes;
        int totalInputBytes = (numInputBits + 7) / 8;
        return numDataBytes >= totalInputBytes;
    }

    /** Whether the text, in Shift_JIS, is made of double-byte Kanji only. */
    public static boolean isOnlyDoubleByteKanji(String content) {
        if (EncodingDefaults.shiftJis == null) {
            return false;
        }
        byte[] bytes = content.getBytes(EncodingDefaults.shiftJis);
        int length = bytes.length;
        if (length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < length; i += 2) {
            int byte1 = bytes[i] & 0xFF;
            if ((byte1 < 0x81 || byte1 > 0x9F) && (byte1 < 0xE0 || byte1 > 0xEB)) {
                return false;
            }
        }
        return true;
    }

    /** Appends the data bits of content in mode (byte mode in the given charset). */
    public static void appendBytes(String content, Mode mode, BitArray bits, Charset encoding) throws WriterException {
        switch (mode) {
            case NUMERIC:
                appendNumericBytes(content, bits);
                break;
            case ALPHANUMERIC:
                appendAlphanumericBytes(content, bits);
                break;
            case BYTE:
                for (byte b : content.getBytes(encoding)) {
                    bits.appendBits(b, 8);
                }
                break;
            case KANJI:
                appendKanjiBytes(content, bits);
                break;
            default:
                throw new WriterException("Invalid mode: " + mode);
        }
    }

    private static void appendNumericBytes(CharSequence content, BitArray bits) {
        int length = content.length();
        int i = 0;
        while (i < length) {
            int num1 = content.charAt(i) - '0';
            if (i + 2 < length) {
                int num2 = content.charAt(i + 1) - '0';
                int num3 = content.charAt(i + 2) - '0';
                bits.appendBits(num1 * 100 + num2 * 10 + num3, 10);
                i += 3;
            } else if (i + 1 < length) {
                int num2 = content.charAt(i + 1) - '0';
                bits.appendBits(num1 * 10 + num2, 7);
                i += 2;
            } else {
                bits.appendBits(num1, 4);
                i++;
            }
        }
    }

    private static void appendAlphanumericBytes(CharSequence content, BitArray bits) throws WriterException {
        int length = content.length();
        int i = 0;
        while (i < length) {
            int code1 = alphanumericCode(content.charAt(i));
            if (code1 == -1) {
                throw new WriterException("Invalid alphanumeric character");
            }
            if (i + 1 < length) {
                int code2 = alphanumericCode(content.charAt(i + 1));
                if (code2 == -1) {
                    throw new WriterException("Invalid alphanumeric character");
                }
                bits.appendBits(code1 * 45 + code2, 11);
                i += 2;
            } else {
                bits.appendBits(code1, 6);
                i++;
            }
        }
    }

    private static void appendKanjiBytes(String content, BitArray bits) throws WriterException {
        if (EncodingDefaults.shiftJis == null) {
            throw new WriterException("Shift_JIS is not supported");
        }
        byte[] bytes = content.getBytes(EncodingDefaults.shiftJis);
        if (bytes.length % 2 != 0) {
            throw new WriterException("Kanji byte size not even");
        }
        int maxI = bytes.length - 1;
        for (int i = 0; i < maxI; i += 2) {
            int byte1 = bytes[i] & 0xFF;
            int byte2 = bytes[i + 1] & 0xFF;
            int code = (byte1 << 8) | byte2;
            int subtracted = -1;
            if (code >= 0x8140 && code <= 0x9FFC) {
                subtracted = code - 0x8140;
            } else if (code >= 0xE040 && code <= 0xEBBF) {
                subtracted = code - 0xC140;
            }
            if (subtracted == -1) {
                throw new WriterException("Invalid byte sequence");
            }
            int encoded = ((subtracted >> 8) * 0xC0) + (subtracted & 0xFF);
            bits.appendBits(encoded, 13);
        }
    }
}
