/*
 * Stand-in for ZXing's CharacterSetECI under the short name c_2, as the app's copy of the QR
 * decoder uses it: b(value) is the character set of an ECI value (null for an unknown value),
 * handing on to the real com.google.zxing.common.CharacterSetECI.
 */
package pq;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

public final class c_2 {
    public final CharacterSetECI eci;

    private c_2(CharacterSetECI eci) {
        this.eci = eci;
    }

    public static c_2 b(int value) {
        try {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
            return eci == null ? null : new c_2(eci);
        } catch (FormatException e) {
            return null;
        }
    }
}
