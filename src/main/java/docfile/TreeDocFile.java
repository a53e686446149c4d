/*
 * A DocFile reached through a tree uri: treeUri is the document uri built in that tree, which
 * DocumentsContract reads the document id (and the tree) from.
 */
package docfile;

import android.net.Uri;

public interface TreeDocFile {
    Uri getTreeUri();
}
