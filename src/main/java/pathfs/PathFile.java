/*
 * A java.io.File whose parent and canonical form are PathFiles too.
 */
package pathfs;

import java.io.File;
import java.io.IOException;

public class PathFile extends File {
    public PathFile(String path) {
        super(path);
    }

    public PathFile(String parent, String child) {
        super(parent, child);
    }

    @Override
    public PathFile getParentFile() {
        String parent = getParent();
        return parent == null ? null : new PathFile(parent);
    }

    @Override
    public PathFile getCanonicalFile() throws IOException {
        return new PathFile(getCanonicalPath());
    }
}
