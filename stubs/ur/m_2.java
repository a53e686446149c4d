/*
 * Stand-in for SMBJ's FileIdBothDirectoryInformation (SMBJ is not served) under its short name: one
 * entry of a share's folder listing, a the file name, f the short name, c the last write time,
 * d the end of file (size in bytes) and e the file attributes.
 */
package ur;

public class m_2 {
    public String a;
    public qr.b c;
    public long d;
    public long e;
    public String f;
}
