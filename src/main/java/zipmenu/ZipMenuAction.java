/*
 * The menu action for an entry inside an archive (open, properties, save, open with): the
 * payload that ActionDispatcher's item callback reads, made from the fragment, the entry's path
 * (name), the archive's path (path) and the holder of the list item. kind is the number the
 * caller gives the action.
 */
package zipmenu;

import app.payload.FileActionPayload;

public final class ZipMenuAction extends FileActionPayload {
    public final int kind;

    public ZipMenuAction(Object fragment, Object name, Object path, Object item, int kind) {
        super(path, name, fragment, item);
        this.kind = kind;
    }
}
