/*
 * Pairs a FileItem with a target held only weakly, so the target can still be collected.
 */
package app.glide;

import cn.talbetor.greendao.FileItem;

import java.lang.ref.WeakReference;

public final class FileRef implements app.fetch.StreamSource {
    public FileItem file;
    public WeakReference target;
}
