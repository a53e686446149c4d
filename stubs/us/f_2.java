/*
 * Stand-in for SMBJ's File (SMBJ is not served) under its short name: a file opened on a disk
 * share, b the share's tree connection it reads through.
 */
package us;

public class f_2 {
    public final j_2 b;

    public f_2(j_2 share) {
        this.b = share;
    }
}
