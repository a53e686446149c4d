/*
 * Shell initializer that SuHelper's static setup builds reflectively; a simply passes through the
 * boolean from shell.a().
 */
package com.tellevo.file.su.libsu;

import android.content.Context;

import g00.k_2;

final class ShellInitChecker extends kw.b {
    public ShellInitChecker() {}

    @Override
    public boolean a(Context context, kw.d_2 shell) {
        k_2.f(context, "context");
        k_2.f(shell, "shell");
        return shell.a();
    }
}
