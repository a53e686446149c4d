package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared background executor (the LAN device scan takes it). */
public final class AppExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private AppExecutors() {
    }
}
