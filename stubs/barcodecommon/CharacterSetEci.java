/*
 * Stand-in for ZXing's CharacterSetECI in the app's renamed copy of ZXing's QR encoder: the ECI
 * designator of a charset; forCharset gives null for a charset without one, values[0] is its
 * designator. Looked up in the served CharacterSetECI.
 */
package barcodecommon;

import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;

public final class CharacterSetEci {
    public final CharacterSetECI eci;
    public final int[] values;

    private CharacterSetEci(CharacterSetECI eci) {
        this.eci = eci;
        this.values = new int[] {eci.getValue()};
    }

    public static CharacterSetEci forCharset(Charset charset) {
        CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
        return eci == null ? null : new CharacterSetEci(eci);
    }
}
