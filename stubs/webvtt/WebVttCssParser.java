/*
 * Stand-in for media3's WebvttCssParser under the name the callers use: the style block parser keeps its reader
 * (buffer) and token builder here, and uses the static helpers: skipWhitespace skips blanks and comments,
 * readToken gives the next identifier or single character (null at the end), readPropertyName the identifier at
 * the position. cueSettingsPattern finds a ::cue(v[voice="…"]) voice, fontSizePattern a font size with its unit.
 */
package webvtt;

import java.util.regex.Pattern;

import media.ByteArrayReader;

public final class WebVttCssParser {
    public static final Pattern cueSettingsPattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern fontSizePattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteArrayReader buffer = new ByteArrayReader();
    public final StringBuilder tokenBuilder = new StringBuilder();

    public static void skipWhitespace(ByteArrayReader input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = skipBlank(input) || skipComment(input);
        }
    }

    public static String readToken(ByteArrayReader input, StringBuilder builder) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = readPropertyName(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        char c = (char) (input.data[input.position] & 0xFF);
        input.setPosition(input.position + 1);
        return String.valueOf(c);
    }

    public static String readPropertyName(ByteArrayReader input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        while (position < limit) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                break;
            }
        }
        input.setPosition(position);
        return builder.toString();
    }

    private static boolean skipBlank(ByteArrayReader input) {
        switch (input.data[input.position]) {
            case '\t':
            case '\n':
            case '\f':
            case '\r':
            case ' ':
                input.setPosition(input.position + 1);
                return true;
            default:
                return false;
        }
    }

    private static boolean skipComment(ByteArrayReader input) {
        int position = input.position;
        int limit = input.limit;
        byte[] data = input.data;
        if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
            position += 2;
            while (position + 1 < limit) {
                char c = (char) data[position++];
                if (c == '*' && (char) data[position] == '/') {
                    position++;
                    limit = position;
                }
            }
            input.setPosition(limit);
            return true;
        }
        return false;
    }
}
