/*
 * Thrown when bytes cannot be read as a message.
 */
package parsing;

import format.FormatException;

/** A FormatException, so ChunkReader.read implementations may throw it. */
public class ParseFailure extends FormatException {
    public ParseFailure(String message) {
        super(message);
    }
}
