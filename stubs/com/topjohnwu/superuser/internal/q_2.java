/*
 * Stand-in for libsu's MainShell (not served) under its short name: c is the builder set before
 * the main shell exists, b says the main shell is being made, c() is the cached main shell (or
 * null) and b() gives the main shell, starting it on first use ("su", else "sh" as a plain shell);
 * when neither starts it throws NoShellException (kw.a_2), as libsu does.
 * The same name also serves as a settable result: o(value) sets it.
 */
package com.topjohnwu.superuser.internal;

import java.io.IOException;

public final class q_2 {
    public static boolean b;
    public static Object c;
    private static p0_2 shell;

    public Object value;

    public static synchronized p0_2 c() {
        if (shell != null && shell.b < 0) {
            shell = null;
        }
        return shell;
    }

    public static synchronized p0_2 b() {
        p0_2 cached = c();
        if (cached != null) {
            return cached;
        }
        b = true;
        try {
            Process process;
            int status;
            try {
                process = new ProcessBuilder("su").start();
                status = 1;
            } catch (IOException noSu) {
                process = new ProcessBuilder("sh").start();
                status = 0;
            }
            shell = new p0_2(process, status);
            return shell;
        } catch (IOException e) {
            throw (kw.a_2) new kw.a_2("Unable to create a shell").initCause(e);
        } finally {
            b = false;
        }
    }

    /** Sets the result. */
    public boolean o(Object value) {
        this.value = value;
        return true;
    }
}
