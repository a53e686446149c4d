/*
 * Stand-in for firebase-common's ExecutorsRegistrar (served) under the short field names its
 * component factories read: a_2 is the background executor, b the lightweight one and c the
 * blocking one. The registrar keeps these package-private, so this class in its package hands
 * them on.
 */
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarExecutors {
    public static final Lazy<ScheduledExecutorService> a_2 = ExecutorsRegistrar.BG_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> b = ExecutorsRegistrar.LITE_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> c = ExecutorsRegistrar.BLOCKING_EXECUTOR;

    private RegistrarExecutors() {
    }
}
