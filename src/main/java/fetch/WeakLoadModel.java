/*
 * The Glide model of a remote file's thumbnail: the file item to fetch and a weak reference to
 * the server connection it comes from, so that a pending load does not keep the connection.
 */
package fetch;

import cn.talbetor.greendao.FileItem;

import java.lang.ref.WeakReference;

public final class WeakLoadModel {
    public WeakReference ref;
    public FileItem item;
}
