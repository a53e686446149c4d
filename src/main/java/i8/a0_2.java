/*
 * One short name with two uses. As the player's Wi-Fi lock manager it keeps the lock in c (the
 * release thread "ExoPlayer:WifiLockManager" reads it there); the page timers keep their map in c
 * as well. As the recorder of the file queue and batch fragments, e(path) records one file path;
 * the "all" action records the current file and every file after it before the fragment closes.
 */
package i8;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public Object c;

    private final List<String> paths = new ArrayList<>();

    public void e(String path) {
        synchronized (paths) {
            paths.add(path);
        }
    }
}
