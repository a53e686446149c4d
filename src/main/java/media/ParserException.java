package media;

import java.io.IOException;

/**
 * Media that could not be parsed.
 */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
