// Stand-in for a Crashlytics NDK session's files under a short name (Crashlytics is not served):
// a is the minidump holder, and b to f the other files a native crash session keeps. Crash
// reporting gets a plain stand-in, so nothing fills them.
package com.google.firebase.crashlytics.ndk;

import java.io.File;

public final class f_2 {
    public iv.c_2 a;
    public File b;
    public File c;
    public File d;
    public File e;
    public File f;
}
