/*
 * The shell lister: listDirectory lists a folder with `ls -ap` in the shell (as root when root
 * access is on), hands each entry to onItem as it is read and calls onDone at the end.
 * isRootEnabled tells whether root access is turned on in the settings.
 */
package com.tellevo.file.root;

import app.support5.FileHolder;
import app.support5.ShellCommand;

import com.tellevo.file.aidl.IFileItem;

import java.util.function.Consumer;

public final class RootHelper {
    private RootHelper() {
    }

    public static boolean isRootEnabled() {
        return FileHolder.isRootAccess();
    }

    public static void listDirectory(String path, boolean showHidden, boolean followLinks, Runnable onDone, Consumer<IFileItem> onItem) {
        String parent = path.endsWith("/") ? path : path + "/";
        for (String line : ShellCommand.execute("ls -ap" + (followLinks ? "L " : " ") + "'" + path.replace("'", "'\\''") + "'")) {
            boolean directory = line.endsWith("/");
            String name = directory ? line.substring(0, line.length() - 1) : line;
            if (name.isEmpty() || (!showHidden && name.startsWith("."))) {
                continue;
            }
            IFileItem item = new IFileItem();
            item.name = name;
            item.path = parent + name;
            item.directory = directory;
            item.hidden = name.startsWith(".");
            onItem.accept(item);
        }
        onDone.run();
    }
}
