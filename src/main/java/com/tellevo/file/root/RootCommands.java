/*
 * Shell commands on a path: getLinuxPermission gives the path's mode bits as stat prints them
 * (for example 755), through the shell that runs as root when root access is on.
 */
package com.tellevo.file.root;

import util.ShellRunner;

public final class RootCommands {
    private RootCommands() {
    }

    /** Throws when stat prints nothing or something that is not a number. */
    public static int getLinuxPermission(String path) {
        return Integer.parseInt(ShellRunner.exec("stat -c %a " + quote(path)).get(0).trim());
    }

    /** Single-quotes a shell word; each ' becomes '\''. */
    private static String quote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
