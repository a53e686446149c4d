/*
 * Percent-encodes and percent-decodes a range of a string. When no code point needs changing, the
 * untouched substring is returned; otherwise the result is built in a d_2 buffer.
 * percentEncode$default turns its mask bits into flags and passes them to percentEncodeWith with
 * mask 128, whose bits 1, 2, 8, 16 and 64 are all clear, so every value passed on is kept.
 * isPercentEncodedAt supplies the strict '%' check used when encoding, and percentDecode$default
 * turns escapes back into raw bytes.
 */
package dorremex;

import encoding.EncodingException;

import h00.k_2;

import strings.CharSetUtil;

import x30.d_2;

public abstract class PercentCoding {
    /**
     * Uppercase hex digits indexed by a nibble value from 0 to 15, used to spell each escaped
     * byte.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'
    };

    // Mask bits: 1 starts at 0, 2 ends at the string's length; 8, 16, 32 and 64 turn the matching flag off.
    public static String percentEncode$default(
            String str,
            int pos,
            String encodeSet,
            int limit,
            int mask
    ) {
        int start = (mask & 1) != 0 ? 0 : pos;
        int end = (mask & 2) != 0 ? str.length() : limit;
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean unicodeAllowed = (mask & 64) == 0;
        k_2.f(str, "<this>");
        return percentEncodeWith(
                str,
                start,
                end,
                encodeSet,
                alreadyEncoded,
                strict,
                plusIsSpace,
                unicodeAllowed,
                128
        );
    }

    public static String percentEncodeWith(
            String str,
            int pos,
            int limit,
            String encodeSet,
            boolean alreadyEncoded,
            boolean strict,
            boolean plusIsSpace,
            boolean unicodeAllowed,
            int mask
    ) {
        // Unicode stays disallowed unless bit 64 is clear; bit 32 is never read here, so
        // plusIsSpace is always used as passed.
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = str.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 16) != 0) {
            strict = false;
        }
        if ((mask & 64) == 0) {
            allowUnicode = unicodeAllowed;
        }
        k_2.f(str, "<this>");
        int index = pos;
        // The first pass only looks for a code point that needs changing; if none is found, the
        // range comes back as a plain substring and no buffer is built.
        while (index < limit) {
            int codePoint = str.codePointAt(index);
            // A '%' triggers when alreadyEncoded is false, or when strict is set and no valid
            // triplet follows, so with strict on "%2G" becomes "%252G" while the '%' of "%2F" is
            // kept.
            if (codePoint < 32
                    || codePoint == 127
                    || (codePoint >= 128 && !allowUnicode)
                    || CharSetUtil.contains(encodeSet, (char) codePoint)
                    || (codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, str))))
                    || (codePoint == 43 && plusIsSpace)) {
                // Copy the untouched prefix, then encode the rest.
                d_2 buffer = new d_2();
                buffer.G(pos, index, str);
                d_2 utf8Buffer = null;
                int current;
                for (; index < limit; index += Character.charCount(current)) {
                    current = str.codePointAt(index);
                    // Already encoded input drops tabs, line feeds, form feeds and carriage returns.
                    if (!alreadyEncoded
                            || (current != 9
                            && current != 10
                            && current != 12
                            && current != 13)) {
                        // Identity check: only the form encode set turns spaces into '+'.
                        if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            buffer.H("+");
                        } else if (current == 43 && plusIsSpace) {
                            buffer.H(alreadyEncoded ? "+" : "%2B");
                        } else if (current < 32
                                || current == 127
                                || (current >= 128 && !allowUnicode)
                                || CharSetUtil.contains(encodeSet, (char) current)
                                || (current == 37 && (!alreadyEncoded || (strict && !isPercentEncodedAt(index, limit, str))))) {
                            // The second buffer is made on first need and then reused. Each code
                            // point that needs escaping is written into it, and its bytes are read
                            // back until h() returns true, each one emitted as '%' plus two hex
                            // digits; byte 32 gives HEX_DIGITS[2] and HEX_DIGITS[0], so "%20".
                            if (utf8Buffer == null) {
                                utf8Buffer = new d_2();
                            }
                            utf8Buffer.I(current);
                            while (!utf8Buffer.h()) {
                                byte readByte = utf8Buffer.readByte();
                                buffer.B(37);
                                // Masking with 255 first turns the signed byte into 0 to 255
                                // before the high nibble is shifted out.
                                buffer.B(HEX_DIGITS[((readByte & 255) >> 4) & 15]);
                                buffer.B(HEX_DIGITS[readByte & 15]);
                            }
                        } else {
                            buffer.I(current);
                        }
                    }
                }
                return buffer.t();
            }
            index += Character.charCount(codePoint);
        }
        String substring = str.substring(pos, limit);
        k_2.e(substring, "substring(...)");
        return substring;
    }

    /**
     * Checks for '%' followed by two hex digits, all before limit; pos + 2 < limit keeps the
     * charAt calls inside the range, so a triplet cut off by limit counts as not encoded.
     */
    public static final boolean isPercentEncodedAt(int pos, int limit, String str) {
        k_2.f(str, "<this>");
        int end = pos + 2;
        return end < limit && str.charAt(pos) == '%' && EncodingException.hexDigitValue(str.charAt(pos + 1)) != -1 && EncodingException.hexDigitValue(str.charAt(end)) != -1;
    }

    // Mask bits: 1 starts at 0, 2 ends at the string's length, 4 keeps '+' as it is.
    public static String percentDecode$default(
            String str,
            int pos,
            int limit,
            int mask
    ) {
        boolean plusIsSpace = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = str.length();
        }
        // With bit 4 clear, '+' is turned into a space while decoding.
        if ((mask & 4) == 0) {
            plusIsSpace = true;
        }
        k_2.f(str, "<this>");
        int index = pos;
        // Scans chars rather than code points, since only the ASCII '%' and '+' decide whether any
        // decoding is needed; without either, the plain substring is returned.
        while (index < limit) {
            char current = str.charAt(index);
            if (current == '%' || (current == '+' && plusIsSpace)) {
                d_2 buffer = new d_2();
                buffer.G(pos, index, str);
                while (index < limit) {
                    int codePoint = str.codePointAt(index);
                    // A triplet decodes to one byte: "%41" gives high 4 and low 1, so (4 << 4) + 1
                    // = 65. A '%' without two hex digits after it, or too near limit, falls
                    // through and is copied as it is.
                    if (codePoint == 37 && index + 2 < limit) {
                        int high = EncodingException.hexDigitValue(str.charAt(index + 1));
                        int low = EncodingException.hexDigitValue(str.charAt(index + 2));
                        if (high != -1 && low != -1) {
                            buffer.B((high << 4) + low);
                            index += Character.charCount(codePoint) + 2;
                            continue;
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        buffer.B(32);
                        index++;
                        continue;
                    }
                    buffer.I(codePoint);
                    index += Character.charCount(codePoint);
                }
                return buffer.t();
            }
            index++;
        }
        String substring = str.substring(pos, limit);
        k_2.e(substring, "substring(...)");
        return substring;
    }
}
