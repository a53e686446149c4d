/*
 * Stands in for junrar's MainHeader (junrar is not served): the archive's main header; encrypted
 * means the block headers themselves are encrypted with the password.
 */
package app.rarheader;

public final class ArchiveHeader {
    public final int flags;
    private final boolean encrypted;

    public ArchiveHeader(int flags, boolean encrypted) {
        this.flags = flags;
        this.encrypted = encrypted;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
