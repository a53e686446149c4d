/*
 * Stand-in for the JSON reader's option table step under the name the callers use: an okio Options
 * of the encoded names; hands on to okio.Options.of.
 */
package util;

import okio.ByteString;
import okio.Options;

public final class ByteOptions {
    private ByteOptions() {
    }

    public static Options of(ByteString[] byteStrings) {
        return Options.of(byteStrings);
    }
}
