/*
 * Stands in for the SMB client library's charsets; SMB 2 puts paths and names in UTF-16LE.
 */
package app.smb.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset PRIMARY = StandardCharsets.UTF_16LE;
    public static final Charset SECONDARY = StandardCharsets.UTF_16LE;

    private Charsets() {
    }
}
