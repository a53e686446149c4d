/*
 * The holder that DataHolder pairs with a Dropbox client: the same object as fileinfo.PropertyHolder
 * of that kind (DropboxMode and KeyBuilder build PropertyHolder(8) for it), under the name
 * ObjectPair uses.
 */
package paths;

import fileinfo.PropertyHolder;

public class PathHolder extends PropertyHolder {
    public PathHolder(int kind) {
        super(kind);
    }
}
