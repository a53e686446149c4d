package app.format;

/**
 * Builds messages that end with a value.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Appends the value as hexadecimal (a colour reads 0x80336699) and returns the message.
     */
    public static String appendValue(int value, StringBuilder builder) {
        builder.append("0x").append(Integer.toHexString(value).toUpperCase());
        return builder.toString();
    }
}
