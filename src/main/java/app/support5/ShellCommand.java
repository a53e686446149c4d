/*
 * Runs one shell command line and returns its output lines (standard and error output together).
 * With root access turned on and su present the command runs as root, otherwise in a plain shell.
 * isDirectory asks the shell whether a path (such as a link target) is a folder.
 */
package app.support5;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import model.ItemListException;

public final class ShellCommand {
    private ShellCommand() {
    }

    public static ArrayList<String> execute(String command) {
        return exec(command, FileHolder.isRootAccess() && hasSu());
    }

    public static ArrayList<String> run(String command) {
        return execute(command);
    }

    /**
     * Mode 0 asks a plain shell, any other mode asks as root. ItemListException is declared for the
     * root folder listing (FileHelper), which catches it around this call; this form never throws it.
     */
    public static boolean isDirectory(int mode, String path) throws ItemListException {
        String quoted = "'" + path.replace("'", "'\\''") + "'";
        ArrayList<String> out = exec("[ -d " + quoted + " ] && echo d", mode != 0 && hasSu());
        return out.contains("d");
    }

    static boolean hasSu() {
        for (String dir : new String[]{"/system/bin", "/system/xbin", "/sbin", "/su/bin", "/data/local/xbin", "/data/local/bin"}) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    static ArrayList<String> exec(String command, boolean asRoot) {
        ArrayList<String> lines = new ArrayList<>();
        String[] argv = asRoot ? new String[]{"su", "-c", command} : new String[]{"sh", "-c", command};
        Process process = null;
        try {
            process = new ProcessBuilder(argv).redirectErrorStream(true).start();
            process.getOutputStream().close();
            readLines(process.getInputStream(), lines);
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }

    private static void readLines(InputStream in, ArrayList<String> lines) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
    }
}
