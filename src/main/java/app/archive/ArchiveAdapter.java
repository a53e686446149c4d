/*
 * Adapter by kind handed to an HTTP call; kind 2 is the one the connection factory passes. No
 * member is called through it yet.
 */
package app.archive;

public class ArchiveAdapter {
    public final int kind;

    public ArchiveAdapter(int kind) {
        this.kind = kind;
    }
}
