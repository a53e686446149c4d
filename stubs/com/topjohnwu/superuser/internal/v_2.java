/* Stand-in for libsu's remote file under the short name v_2: an ExtendedFile (nw.a_2); b(mode) is the access(2) check with the OsConstants mode (F_OK, R_OK, …), false when it fails. */
package com.topjohnwu.superuser.internal;

import android.system.ErrnoException;
import android.system.Os;

public final class v_2 extends nw.a_2 {
    public v_2(String path) {
        super(path);
    }

    public boolean b(int mode) {
        try {
            return Os.access(getPath(), mode);
        } catch (ErrnoException e) {
            return false;
        }
    }
}
