/*
 * Picks a folder's own entry out of its listed items (kind 9): an item whose inner path is the
 * folder's path, with or without a closing "/".
 */
package filters;

import cn.talbetor.greendao.FileItem;

import kotlin.jvm.functions.Function1;

public final class PathFilter implements Function1<Object, Boolean> {
    public final String path;
    public final int kind;

    public PathFilter(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        String innerPath = ((FileItem) item).getInnerPath();
        return path.equals(innerPath) || (path + "/").equals(innerPath);
    }
}
