/*
 * Stand-in for a libsu internal class (not served) under its short name a: the object whose a() a
 * posted libsu task runs (ActionRunnable / TaskRunnable2 kind 23). The callers don't show what a()
 * does, so it does nothing.
 */
package com.topjohnwu.superuser.internal;

public class a {
    public void a() {
    }
}
