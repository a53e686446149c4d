/*
 * Stand-in for the SMB client library's share access enum (smbj's SMB2ShareAccess, not served) under its short
 * name: what other openers of a file may do meanwhile, with its protocol bit.
 */
package wr;

public enum s_2 {
    FILE_SHARE_READ(0x00000001L),
    FILE_SHARE_WRITE(0x00000002L),
    FILE_SHARE_DELETE(0x00000004L);

    private final long value;

    s_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
