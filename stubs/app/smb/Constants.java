/*
 * Stands in for the SMB client library's shared constants; only the empty byte array is used.
 */
package app.smb;

public final class Constants {
    public static final byte[] EMPTY = new byte[0];

    private Constants() {
    }
}
