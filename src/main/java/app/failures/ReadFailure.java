package app.failures;

/**
 * An unchecked failure of an entry iterator: a record that could not be read, with the read
 * error as its cause (an Iterator's next cannot throw the checked one).
 */
public class ReadFailure extends RuntimeException {
    public ReadFailure(Throwable cause) {
        super(cause);
    }
}
