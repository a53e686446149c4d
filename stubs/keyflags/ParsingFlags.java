/*
 * Stand-in for Tink's flag validateKeysetsOnParsing under the name the app's keyset handle copy
 * uses: value is the flag's AtomicBoolean, off unless set, so keys that fail to parse are kept as
 * unparsed keys.
 */
package keyflags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ParsingFlags {
    public static final ParsingFlags VALIDATE_KEYSETS = new ParsingFlags(new AtomicBoolean(false));

    public final Object value;

    private ParsingFlags(Object value) {
        this.value = value;
    }
}
