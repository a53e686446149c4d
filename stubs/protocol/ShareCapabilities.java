/*
 * Stand-in for the SMB client library's SMB2 share capabilities enum (smbj's
 * SMB2ShareCapabilities, not served) under the name the callers use; they only name the type.
 */
package protocol;

public enum ShareCapabilities {
}
