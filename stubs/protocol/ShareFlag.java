/*
 * Stand-in for the SMB client library's SMB2 share flags enum (smbj's ShareFlags, not served)
 * under the name the callers use; they only name the type (a tree connect's set of flags).
 */
package protocol;

public enum ShareFlag {
}
