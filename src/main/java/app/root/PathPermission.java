/*
 * Opens a folder for a root shell command and puts its permission back afterwards: save reads
 * the mode of the folder that holds path (stat through su), makes the folder writable (chmod 777)
 * and returns "mode folder"; restore sets that mode again. save returns null when the mode can't
 * be read, and then nothing was changed.
 */
package app.root;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;

import model.ItemListException;

public final class PathPermission {
    private PathPermission() {}

    public static String save(String path) throws ItemListException {
        String folder = new File(path).getParent();
        if (folder == null) {
            return null;
        }
        String mode = runAsRoot("stat -c %a " + quote(folder));
        if (mode == null || !mode.matches("[0-7]{3,4}")) {
            return null;
        }
        runAsRoot("chmod 777 " + quote(folder));
        return mode + " " + folder;
    }

    public static void restore(String saved) throws ItemListException {
        int space = saved.indexOf(' ');
        if (space <= 0) {
            return;
        }
        runAsRoot("chmod " + saved.substring(0, space) + " " + quote(saved.substring(space + 1)));
    }

    /** Single-quotes a shell word; each ' becomes '\''. */
    private static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }

    /** Runs the command in a su shell and gives the first line it printed, or null. */
    private static String runAsRoot(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            process.waitFor();
            return line == null ? null : line.trim();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
