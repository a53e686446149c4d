package errors;

import com.google.android.gms.auth.UserRecoverableAuthException;

/**
 * The I/O failure of a request whose auth token needs the user first (for example to grant
 * access); the cause carries the intent that asks the user.
 */
public class RecoverableAuthException extends AuthRequestException {
    public RecoverableAuthException(UserRecoverableAuthException cause) {
        super(cause);
    }
}
