// Stand-in for the SMB client library's SMBApiException (smbj, not served) under its short name: a request the
// server answered with an error status; the status code and the failed message's command are kept.
package wr;

public class a0_2 extends RuntimeException {
    public final long statusCode;
    public final Object failedCommand;

    public a0_2(long statusCode, Object failedCommand, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.failedCommand = failedCommand;
    }
}
