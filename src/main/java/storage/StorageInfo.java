/*
 * The storage a chosen favourite lives on: its type, PRIVILEGED for a place opened through
 * Shizuku (the favourite type "shizuku"), which the favourites handler opens through the bridge.
 */
package storage;

public class StorageInfo {
    public static final String PRIVILEGED = "shizuku";

    public String type;

    public StorageInfo(String type) {
        this.type = type;
    }
}
