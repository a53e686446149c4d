/*
 * Stands in for the SMB client library's symbolic-link error data: the unparsed path length in
 * bytes, whether the target is absolute, and the substitute name.
 */
package app.smb;

public class SymlinkEntry extends Entry {
    public int targetLength;
    public boolean absolute;
    public String target;
}
