/*
 * Stands in for ZXing's CharacterSetECI under the name the barcode decoder uses: forValue hands on
 * to CharacterSetECI.getCharacterSetECIByValue (null for a value it doesn't know), and name() is the
 * real constant's name.
 */
package eci;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

public final class CharsetEci {
    public final CharacterSetECI real;

    private CharsetEci(CharacterSetECI real) {
        this.real = real;
    }

    public static CharsetEci forValue(int value) {
        try {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
            return eci == null ? null : new CharsetEci(eci);
        } catch (FormatException e) {
            return null;
        }
    }

    public String name() {
        return real.name();
    }
}
