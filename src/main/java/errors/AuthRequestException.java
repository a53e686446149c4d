package errors;

/**
 * The I/O failure of a request whose auth token could not be got; the token failure is the cause.
 */
public class AuthRequestException extends dramerex.z4_2 {
    public AuthRequestException(Throwable cause) {
        super(cause);
    }
}
