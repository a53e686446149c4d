// Stand-in for ZXing's DecodedBitStreamParser under its short name (the app carries a renamed ZXing copy): the
// alphanumeric table (a) and the segment decoders the symbol decoder calls per mode — e numeric, a alphanumeric,
// b byte, d kanji, c hanzi — reading from the copy's bit source (nx.a: b() bits left, d(n) reads n bits) and
// failing with the copy's format exception (jq.f_2.a()). Byte segments without a character set are decoded with the
// served ZXing's guess.
package hr;

import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

public final class b {
    public static final char[] a = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private b() {
    }

    public static void e(nx.a bits, StringBuilder result, int count) throws Exception {
        while (count >= 3) {
            if (bits.b() < 10) {
                throw jq.f_2.a();
            }
            int threeDigits = bits.d(10);
            if (threeDigits >= 1000) {
                throw jq.f_2.a();
            }
            result.append(digit(threeDigits / 100)).append(digit((threeDigits / 10) % 10)).append(digit(threeDigits % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bits.b() < 7) {
                throw jq.f_2.a();
            }
            int twoDigits = bits.d(7);
            if (twoDigits >= 100) {
                throw jq.f_2.a();
            }
            result.append(digit(twoDigits / 10)).append(digit(twoDigits % 10));
        } else if (count == 1) {
            if (bits.b() < 4) {
                throw jq.f_2.a();
            }
            int digit = bits.d(4);
            if (digit >= 10) {
                throw jq.f_2.a();
            }
            result.append(digit(digit));
        }
    }

    public static void a(nx.a bits, StringBuilder result, int count, boolean fc1InEffect) throws Exception {
        int start = result.length();
        while (count > 1) {
            if (bits.b() < 11) {
                throw jq.f_2.a();
            }
            int nextTwoChars = bits.d(11);
            result.append(alphanumeric(nextTwoChars / 45)).append(alphanumeric(nextTwoChars % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.b() < 6) {
                throw jq.f_2.a();
            }
            result.append(alphanumeric(bits.d(6)));
        }
        if (fc1InEffect) {
            // "%%" stands for one "%", a single "%" for the FNC1 separator (GS).
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void b(nx.a bits, StringBuilder result, int count, Object currentCharset, Collection<byte[]> byteSegments,
                         Map hints) throws Exception {
        if (8 * count > bits.b()) {
            throw jq.f_2.a();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bits.d(8);
        }
        String encoding;
        if (currentCharset == null) {
            encoding = StringUtils.guessEncoding(readBytes, hints);
        } else {
            // Unlike ZXing, which decodes the bytes with the current ECI's own charset, this stub
            // looks the charset up by its enum name among the served CharacterSetECI constants and
            // decodes with that constant's name as the encoding; a name with no matching constant
            // falls back to StringUtils.guessEncoding, as when no charset is set at all.
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(((Enum<?>) currentCharset).name());
            encoding = eci != null ? eci.name() : StringUtils.guessEncoding(readBytes, hints);
        }
        try {
            result.append(new String(readBytes, encoding));
        } catch (UnsupportedEncodingException e) {
            throw jq.f_2.a();
        }
        byteSegments.add(readBytes);
    }

    public static void d(nx.a bits, StringBuilder result, int count) throws Exception {
        if (count * 13 > bits.b()) {
            throw jq.f_2.a();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.d(13);
            int assembledTwoBytes = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            if (assembledTwoBytes < 0x01F00) {
                assembledTwoBytes += 0x08140;
            } else {
                assembledTwoBytes += 0x0C140;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "SJIS"));
        } catch (UnsupportedEncodingException e) {
            throw jq.f_2.a();
        }
    }

    public static void c(nx.a bits, StringBuilder result, int count) throws Exception {
        if (count * 13 > bits.b()) {
            throw jq.f_2.a();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.d(13);
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            if (assembledTwoBytes < 0x00A00) {
                assembledTwoBytes += 0x0A1A1;
            } else {
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }
        try {
            result.append(new String(buffer, "GB2312"));
        } catch (UnsupportedEncodingException e) {
            throw jq.f_2.a();
        }
    }

    private static char digit(int value) {
        return (char) ('0' + value);
    }

    private static char alphanumeric(int value) throws Exception {
        if (value >= a.length) {
            throw jq.f_2.a();
        }
        return a[value];
    }
}
