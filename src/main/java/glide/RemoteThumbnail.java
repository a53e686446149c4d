package glide;

import cn.talbetor.greendao.FileItem;

import java.lang.ref.WeakReference;

/**
 * The image load model the file list hands Glide for a picture on a remote or archive source: the
 * source being browsed (held weakly, so a pending request does not keep it alive) and the list item
 * whose thumbnail is wanted.
 */
public class RemoteThumbnail {
    public WeakReference<?> fileRef;
    public FileItem item;
}
