/*
 * A text naming the running process (its id and user id), which the root helper uses as a tag.
 */
package cn.talbetor.common;

import android.os.Process;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String getProcessInfo() {
        return "pid" + Process.myPid() + "uid" + Process.myUid();
    }
}
