/*
 * Stand-in for ZXing's ECIStringBuilder under the name the callers use (the served ZXing is older
 * than that class): decoded bytes are appended as chars 0-255 to current; an ECI designator or
 * flushSegment decodes them in the charset in force into result, and appendEci then switches to
 * the designated charset (ISO-8859-1 until one is given, and for one Java does not know).
 */
package shared;

import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EciTextBuilder {
    public final StringBuilder current;
    public final StringBuilder result;
    private Charset charset = StandardCharsets.ISO_8859_1;

    public EciTextBuilder(int initialCapacity) {
        this.current = new StringBuilder(initialCapacity);
        this.result = new StringBuilder(initialCapacity);
    }

    public void append(char value) {
        current.append((char) (value & 0xff));
    }

    public void appendEci(int value) {
        flushSegment();
        Charset next = StandardCharsets.ISO_8859_1;
        try {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
            if (eci != null) {
                next = Charset.forName(eci.name());
            }
        } catch (Exception e) {
            next = StandardCharsets.ISO_8859_1;
        }
        charset = next;
    }

    public void flushSegment() {
        if (current.length() == 0) {
            return;
        }
        byte[] bytes = new byte[current.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) current.charAt(i);
        }
        current.setLength(0);
        result.append(new String(bytes, charset));
    }

    @Override
    public String toString() {
        flushSegment();
        return result.toString();
    }
}
