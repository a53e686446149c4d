package app.fileops;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the mounted storage volumes from /proc/mounts. loadTrashList gives the mount point of
 * every volume under /storage or /mnt/media_rw that can be read, each one a place that can hold
 * deleted files; the emulated internal storage is listed once, as its path for the current user.
 */
public final class MountInfoReader {
    private MountInfoReader() {
    }

    public static List<String> loadTrashList() {
        ArrayList<String> roots = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                if (parts.length < 2) {
                    continue;
                }
                String mountPoint = parts[1];
                if (mountPoint.startsWith("/storage/emulated")) {
                    mountPoint = "/storage/emulated/0";
                } else if (!mountPoint.startsWith("/storage/") && !mountPoint.startsWith("/mnt/media_rw/")) {
                    continue;
                }
                if (!roots.contains(mountPoint) && new File(mountPoint).canRead()) {
                    roots.add(mountPoint);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return roots;
    }
}
