package encoding;

/**
 * Two sizes a holder gives (size and span), and hexDigitValue, the value of one hex digit of a
 * percent-encoded text.
 */
public interface EncodingException {
    int getSize();

    int getSpan();

    /**
     * The value of a hex digit (0-9, a-f, A-F), or -1 for any other character.
     */
    static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
