/* Plain stand-in for libsu's FileSystemManager under the short name r_2: b the service binder FsRootService creates once; a(path) gives the file at path (v_2), served by this process's own file access since the remote engine is not served. */
package com.topjohnwu.superuser.internal;

public final class r_2 {
    public static h_2 b;

    public v_2 a(String path) {
        return new v_2(path);
    }
}
