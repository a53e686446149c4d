/*
 * The JavaScript sandbox (androidx.javascriptengine's JavaScriptSandbox, not served, in its
 * renamed form): executor runs the sandbox's background work, and bindingAvailable allows only
 * one binding to the sandbox service at a time.
 */
package jssandbox;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JsSandbox {
    public static final AtomicBoolean bindingAvailable = new AtomicBoolean(true);

    public final Executor executor = Executors.newCachedThreadPool();
}
