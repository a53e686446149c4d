/*
 * Stand-in for a root shell library's interactive session (not served) as the shell's line reader
 * (app.crypto.gcm.Gf128Table, a shell.LineListener) drives it: the command in flight with its end
 * marker, the exit code read from the marker line and the last marker seen. handleOutput collects
 * a line of the running command's output; onMarker ends the command whose marker was seen and
 * wakes whoever waits on the session.
 */
package shell;

import java.util.ArrayList;
import java.util.List;

public class ShellSession {
    public Command currentCommand;
    public int exitCode;
    public String lastMarker;

    /** A command sent to the shell: the marker echoed after it ends, and what it printed. */
    public static final class Command {
        public final String marker;
        public final List<String> output = new ArrayList<>();
        public final List<String> errors = new ArrayList<>();
        public int exitCode;
        public boolean done;

        public Command(String marker) {
            this.marker = marker;
        }
    }

    public static void handleOutput(ShellSession session, String line, boolean isError) {
        synchronized (session) {
            Command command = session.currentCommand;
            if (command != null) {
                (isError ? command.errors : command.output).add(line);
            }
        }
    }

    public static void onMarker(ShellSession session) {
        synchronized (session) {
            Command command = session.currentCommand;
            if (command != null && command.marker.equals(session.lastMarker)) {
                command.exitCode = session.exitCode;
                command.done = true;
                session.currentCommand = null;
                session.notifyAll();
            }
        }
    }
}
