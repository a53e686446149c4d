/*
 * Stand-in for SMBJ's DiskShare (SMBJ is not served) under its short name: g opens a file of the
 * share (path, access mask, attributes, share access, create disposition, create options), e lists
 * a folder as directory entries (ur.m_2). SMBJ's protocol is not served, so both answer with its
 * API exception (wr.a0_2, status STATUS_NOT_SUPPORTED), which the callers catch.
 */
package us;

import java.util.ArrayList;
import java.util.EnumSet;

public class e_2 {
    private static final long STATUS_NOT_SUPPORTED = 0xC00000BBL;

    public final j_2 tree;

    public e_2(j_2 tree) {
        this.tree = tree;
    }

    public f_2 g(String path, EnumSet<?> accessMask, EnumSet<?> attributes, EnumSet<?> shareAccess,
            int createDisposition, EnumSet<?> createOptions) {
        throw new wr.a0_2(STATUS_NOT_SUPPORTED, null, "SMBJ is not served: cannot open " + path, null);
    }

    public ArrayList e(String path) {
        throw new wr.a0_2(STATUS_NOT_SUPPORTED, null, "SMBJ is not served: cannot list " + path, null);
    }
}
