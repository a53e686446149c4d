package app.notification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared state of the package change watching: the screens that want to hear about installed and
 * removed apps add their listener to listeners while they are shown, and the registration work
 * runs on executor, one job after another.
 */
public final class PackageWatcher {
    public static final List listeners = new CopyOnWriteArrayList();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PackageWatcher() {
    }
}
