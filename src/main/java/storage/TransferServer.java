/*
 * A storage volume as a card of the more screen's card stack: its name as the system describes it
 * and the path it is mounted at (null where the platform does not tell it).
 */
package storage;

public final class TransferServer {
    public final String name;
    public final String path;

    public TransferServer(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
