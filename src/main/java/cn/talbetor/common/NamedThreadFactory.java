/*
 * Hands out threads for executors: each gets a prefix fixed at construction plus a per-factory
 * counter as its name, joins the thread group of the thread that built the factory, and runs at
 * the priority passed in.
 */
package cn.talbetor.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.TextFormat;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Static, so every factory in the process draws its pool number from this one counter.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public final int priority;

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();
        namePrefix = TextFormat.newBuilder(name).append(poolNumber.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable r) {
        final String name = namePrefix + threadNumber.getAndIncrement();
        final Thread t = new Thread(group, r, name, 0);
        // A new thread inherits daemon status from the thread that creates it, so this clears it.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        t.setPriority(priority);
        return t;
    }
}
