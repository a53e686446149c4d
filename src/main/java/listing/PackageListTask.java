/*
 * A task that the apps list loader makes once the list is loaded: its code, the packages'
 * descriptions in alphabetical order (keyed by random ids, so equal descriptions stay apart), and
 * two flags the loader sets before running it (overwrite, silent). Nothing in the tree shows more
 * of what it does with them, so running it has nothing to do.
 */
package listing;

import java.util.Map;

public final class PackageListTask {
    public final int code;
    public final Map entries;
    public boolean overwrite;
    public boolean silent;

    public PackageListTask(int code, Map entries) {
        this.code = code;
        this.entries = entries;
    }

    public void run(boolean force) {
    }
}
