/*
 * Stands in for Play services' GooglePlayServicesAvailabilityException as the token code reports
 * it: Play services must be installed or updated before a token can be had. The library's
 * exception is the cause.
 */
package auth;

public class TokenRequestException extends TokenException {
    public TokenRequestException(Throwable cause) {
        super(cause);
    }
}
