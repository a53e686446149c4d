/*
 * Stand-in for SMBJ's FileAttributes under the short name a_2 (SMBJ is not served): the SMB file
 * attributes the callers name, with their protocol values (MS-FSCC).
 */
package sr;

public enum a_2 {
    FILE_ATTRIBUTE_DIRECTORY(0x10L),
    FILE_ATTRIBUTE_NORMAL(0x80L);

    private final long value;

    a_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
