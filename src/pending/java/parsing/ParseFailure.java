/*
 * Thrown when bytes cannot be read as a message.
 */
package parsing;

public class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
