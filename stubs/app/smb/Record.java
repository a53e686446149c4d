/*
 * Stands in for the SMB client library's response header; only the status code is read.
 */
package app.smb;

public class Record {
    public long type;
}
