// Stand-in for the mobile ads SDK's flag value parsers (not served) under the name the callers use: durationParser
// reads a flag as a Duration; handed to the flag reader with the key.
package dramerex;

public final class FlagParsers {
    public static final Object durationParser = new Object();

    private FlagParsers() {
    }
}
