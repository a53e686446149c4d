/*
 * Stand-in for media3's ParserException under the name the callers use: media that cannot be
 * parsed (an I/O exception, like the real one).
 */
package playback;

import java.io.IOException;

public class PlaybackException extends IOException {
    public PlaybackException(String message) {
        super(message);
    }
}
