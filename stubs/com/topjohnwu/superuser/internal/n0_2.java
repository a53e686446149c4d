/* Stand-in for libsu's NoCloseInputStream (not served) under its short name: a shell's output stream that a task may read but not close. */
package com.topjohnwu.superuser.internal;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class n0_2 extends FilterInputStream {
    public n0_2(InputStream in) {
        super(in);
    }

    @Override
    public void close() {
    }
}
