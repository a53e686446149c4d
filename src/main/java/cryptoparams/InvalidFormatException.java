package cryptoparams;

/**
 * The encrypted file is not in the expected format: wrong magic, bad lengths or a hash that
 * does not match.
 */
public class InvalidFormatException extends Exception {
    public InvalidFormatException() {
        super();
    }
}
