/*
 * Stand-in for libsu's shell builder (not served) under its short name b, as SuHelper fills it
 * before the main shell exists (q_2.c): a the flags, b the timeout in seconds, c the shell
 * initializers.
 */
package com.topjohnwu.superuser.internal;

public final class b {
    public int a;
    public long b;
    public Object c;
}
