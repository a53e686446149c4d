/*
 * Stand-in for libsu's ShellImpl (not served) under its short name: a shell process (e) with its
 * input (f), output (g) and error (h) streams and its status b (1 root shell, 0 plain shell, -1
 * unknown). a() says whether it is a root shell; c(task) runs a task on the streams, one at a time.
 */
package com.topjohnwu.superuser.internal;

import java.io.IOException;
import java.io.OutputStream;

import shell.ShellTask;

public final class p0_2 extends kw.d_2 {
    public int b;
    public final Process e;
    public final OutputStream f;
    public final n0_2 g;
    public final n0_2 h;

    public p0_2(Process process, int status) {
        this.e = process;
        this.b = status;
        this.f = process.getOutputStream();
        this.g = new n0_2(process.getInputStream());
        this.h = new n0_2(process.getErrorStream());
    }

    @Override
    public boolean a() {
        return b >= 1;
    }

    public synchronized void c(ShellTask task) throws IOException {
        if (b < 0) {
            throw new IOException("Shell is not available");
        }
        task.run(f, g, h);
    }
}
