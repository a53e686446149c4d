/*
 * Stand-in for the SMB client library's access mask enum (smbj's AccessMask, not served) under
 * its short name: the access a file is opened with, with its protocol bit.
 */
package qr;

public enum a_2 {
    GENERIC_READ(0x80000000L);

    private final long value;

    a_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
