/*
 * Stands in for the Dropbox SDK's CreateFolderArg (not public in the SDK) under the name the
 * Dropbox client uses: the folder to create and whether a taken name may be changed.
 */
package app.paging2;

public class CreateFolderArg {
    public final String path;
    public final boolean autorename;

    public CreateFolderArg(String path, boolean autorename) {
        this.path = path;
        this.autorename = autorename;
    }
}
