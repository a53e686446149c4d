/*
 * Stands in for the SMB client library's buffer-too-small error data (no fields kept).
 */
package app.smb;

public class NullEntry extends Entry {
}
