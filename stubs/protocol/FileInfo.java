/*
 * Stand-in for the SMB client library's SMB2 global capability enum (smbj's
 * SMB2GlobalCapability, not served) under the name the callers use: the capability a client
 * claims in its negotiate request, with its protocol bit.
 */
package protocol;

public enum FileInfo {
    SMB2_GLOBAL_CAP_LARGE_MTU(0x04L);

    private final long value;

    FileInfo(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
