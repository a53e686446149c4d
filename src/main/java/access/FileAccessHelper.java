package access;

import app.support5.ShellCommand;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import model.ItemListException;

/**
 * Makes a path writable for a root shell command and puts it back afterwards. backupAttributes
 * finds the mount that holds the path; when it is mounted read-only it is remounted read-write and
 * its mount point is returned, so that restoreAttributes can make it read-only again. A path on a
 * writable mount, or one whose mount can't be found, gives null and needs no restore.
 */
public final class FileAccessHelper {
    private FileAccessHelper() {
    }

    public static String backupAttributes(String path) throws ItemListException {
        String mountPoint = null;
        boolean readOnly = false;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // device mount-point type options dump pass
                String[] parts = line.split(" ");
                if (parts.length < 4) {
                    continue;
                }
                String point = parts[1];
                boolean holds = point.equals("/") || path.equals(point) || path.startsWith(point + "/");
                // The longest mount point that holds the path is the one it lives on.
                if (holds && (mountPoint == null || point.length() >= mountPoint.length())) {
                    mountPoint = point;
                    readOnly = ("," + parts[3] + ",").contains(",ro,");
                }
            }
        } catch (IOException e) {
            return null;
        }
        if (mountPoint == null || !readOnly) {
            return null;
        }
        ShellCommand.execute("mount -o remount,rw " + quote(mountPoint));
        return mountPoint;
    }

    /** Remounts read-only the mount point that backupAttributes returned. */
    public static void restoreAttributes(String mountPoint) throws ItemListException {
        ShellCommand.execute("mount -o remount,ro " + quote(mountPoint));
    }

    private static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }
}
