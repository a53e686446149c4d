/*
 * Stands in for the Dropbox SDK's DeleteArg under the name the Dropbox client uses; it is the
 * library class. parentRev may be null.
 */
package app.paging2;

public class DeleteArg extends com.dropbox.core.v2.files.DeleteArg {
    public DeleteArg(String path, String parentRev) {
        super(path, parentRev);
    }
}
