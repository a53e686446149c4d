/*
 * Called before a document folder is read, so the storage classes are loaded first; loading is
 * all it does.
 */
package app.crypto.misc;

public final class StorageInit {
    private StorageInit() {
    }

    public static void init() {
    }
}
