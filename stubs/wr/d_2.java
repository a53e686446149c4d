/*
 * Stand-in for the SMB client library's create options enum (smbj's SMB2CreateOptions, not served) under its short
 * name: how a file or directory is opened, with its protocol bit.
 */
package wr;

public enum d_2 {
    FILE_DIRECTORY_FILE(0x00000001L),
    FILE_WRITE_THROUGH(0x00000002L),
    FILE_SEQUENTIAL_ONLY(0x00000004L),
    FILE_NO_INTERMEDIATE_BUFFERING(0x00000008L),
    FILE_SYNCHRONOUS_IO_ALERT(0x00000010L),
    FILE_SYNCHRONOUS_IO_NONALERT(0x00000020L),
    FILE_NON_DIRECTORY_FILE(0x00000040L),
    FILE_COMPLETE_IF_OPLOCKED(0x00000100L),
    FILE_NO_EA_KNOWLEDGE(0x00000200L),
    FILE_RANDOM_ACCESS(0x00000800L),
    FILE_DELETE_ON_CLOSE(0x00001000L),
    FILE_OPEN_BY_FILE_ID(0x00002000L),
    FILE_OPEN_FOR_BACKUP_INTENT(0x00004000L),
    FILE_NO_COMPRESSION(0x00008000L),
    FILE_OPEN_REPARSE_POINT(0x00200000L),
    FILE_OPEN_NO_RECALL(0x00400000L);

    private final long value;

    d_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
