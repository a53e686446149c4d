/*
 * Loads the preview of a large image file (over 10 MB) in a folder list off the list's binding:
 * DolphinFolderAdapter hands it to the app's executeSimple. It then displays the cover URI in the
 * item's view through the adapter's image loader, from the view's thread, with the options the
 * adapter chose.
 */
package ui;

import android.widget.ImageView;

import cn.talbetor.greendao.FileItem;
import com.tellevo.file.file.FileType;
import com.tellevo.file.fragment.DolphinFolderAdapter;

public final class IconLoadTask implements Runnable {
    public final DolphinFolderAdapter adapter;
    public final FileType type;
    public final long fileLength;
    public final String absPath;
    public final ImageView imageView;
    public final FileItem item;
    public final String coverImgUri;
    public final zu.d_2 options;
    public final int kind;

    public IconLoadTask(DolphinFolderAdapter adapter, FileType type, long fileLength, String absPath, ImageView imageView,
            FileItem item, String coverImgUri, zu.d_2 options, int kind) {
        this.adapter = adapter;
        this.type = type;
        this.fileLength = fileLength;
        this.absPath = absPath;
        this.imageView = imageView;
        this.item = item;
        this.coverImgUri = coverImgUri;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        imageView.post(() -> adapter.imageLoader.w(coverImgUri, imageView, options));
    }
}
