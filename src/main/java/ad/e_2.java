package ad;

import app.core.FileActions;

import com.tellevo.file.vFISHv;

import java.io.File;
import java.util.ArrayList;

/**
 * File helpers that some callers reach under this name; both are FileActions' own.
 */
public final class e_2 {
    private e_2() {
    }

    /** The storage roots with their sizes, as FileActions.getStorageRoots lists them. */
    public static ArrayList J(vFISHv context) {
        return FileActions.getStorageRoots(context);
    }

    /** The entries of dir, never null: FileActions.listFilesDirect. */
    public static File[] f0(File dir) {
        return FileActions.listFilesDirect(dir);
    }
}
