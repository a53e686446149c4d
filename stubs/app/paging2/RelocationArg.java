/*
 * Stands in for the Dropbox SDK's RelocationArg (not public in the SDK) under the name the Dropbox
 * client uses: the source and target path of a copy or move.
 */
package app.paging2;

public class RelocationArg {
    public final String fromPath;
    public final String toPath;

    public RelocationArg(String fromPath, String toPath) {
        this.fromPath = fromPath;
        this.toPath = toPath;
    }
}
