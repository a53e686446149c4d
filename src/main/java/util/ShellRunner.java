/*
 * Runs one shell command line and gives its output lines; another name of
 * app.support5.ShellCommand.execute (as root when root access is on and su is present), which it
 * hands on to.
 */
package util;

import java.util.ArrayList;

import app.support5.ShellCommand;

public final class ShellRunner {
    private ShellRunner() {
    }

    public static ArrayList<String> exec(String command) {
        return ShellCommand.execute(command);
    }
}
