/*
 * Stands in for the SMB client library's status handler: says whether a response status counts as
 * success for the request.
 */
package app.status;

public interface StatusChecker {
    boolean isValidAttributes(long status);
}
