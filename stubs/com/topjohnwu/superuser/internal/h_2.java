/* Plain stand-in for libsu's remote file system service binder under the short name h_2 (FsRootService hands it out on bind). The nio-over-binder engine is not served; the binder answers no calls, and r_2 serves files locally. */
package com.topjohnwu.superuser.internal;

import android.os.Binder;

public final class h_2 extends Binder {
}
