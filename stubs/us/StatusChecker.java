/*
 * Stand-in for SMBJ's status handler under the name the callers use (SMBJ is not served): tells
 * whether an SMB response status counts as success.
 */
package us;

public interface StatusChecker {
    boolean isSuccessCode(long status);
}
