package app.net;

/**
 * Hash helpers for the server's data records.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    /**
     * Mixes a boolean into a hash the way data classes do: hash × multiplier, plus 1231 for true
     * or 1237 for false.
     */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return hash * multiplier + Boolean.hashCode(value);
    }
}
