/*
 * Builds a thumbnail bitmap for one file and posts the result to the image view's message queue.
 * Mode 0 treats the adapter as the folder adapter and any other mode as the trash adapter; the two
 * paths differ only in the cast and in the tag passed to the posted runnable (5 or 9). Decoding
 * first tries the source's byte array and then its other bitmap method. The bitmap stays null when
 * both fail or the file is skipped, and it is posted anyway.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.tellevo.file.activity.TrashAdapter;
import com.tellevo.file.file.FileType;
import com.tellevo.file.fragment.DolphinFolderAdapter;

import app.core3.DisplayOptions;
import app.dialog.MultiTaskRunnable;

public final class ThumbnailLoader implements Runnable {
    public final String path;
    public final long size;
    /**
     * 0 selects the folder-adapter path; every other value selects the trash path.
     */
    public final int mode;
    public final String title;
    /**
     * Must be a DolphinFolderAdapter when mode is 0 and a TrashAdapter otherwise, because run
     * casts it by mode.
     */
    public final BaseMultiItemQuickAdapter adapter;
    public final FileType fileType;
    public final ImageView imageView;
    public final FileItem item;
    /**
     * Passed unchanged to the posted runnable along with the bitmap.
     */
    public final DisplayOptions callback;

    @Override
    public void run() {
        int i = this.mode;
        Bitmap bitmap = null;
        String str = this.path;
        long j = this.size;
        FileType fileType = this.fileType;
        DisplayOptions displayOptions = this.callback;
        BaseMultiItemQuickAdapter baseMultiItemQuickAdapter = this.adapter;
        switch (i) {
            case 0:
                DolphinFolderAdapter dolphinFolderAdapter = (DolphinFolderAdapter) baseMultiItemQuickAdapter;
                // Large files of these two types are not decoded
                if (!(fileType.ordinal() == 130 || fileType.ordinal() == 129) || j < 104857600) {
                    // The limit is 104857600 bytes (100 × 1024 × 1024). A file of those types at
                    // exactly that size is skipped, while one byte smaller is decoded; all other
                    // types are always tried.
                    try {
                        p1.g_2 thumbnailSource = new p1.g_2(str);
                        byte[] bytes = thumbnailSource.n();
                        if (bytes != null) {
                            try {
                                // A decode exception only leaves the bitmap null, which triggers
                                // the fallback below.
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (bitmap == null) {
                            // Used when there were no bytes or when they did not decode.
                            bitmap = thumbnailSource.o();
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                ImageView imageView = this.imageView;
                FileItem fileItem = this.item;
                String str2 = this.title;
                // The post happens even when the bitmap is null, so the item is handed back in
                // every case.
                imageView.post(new MultiTaskRunnable(dolphinFolderAdapter, imageView, fileItem, bitmap, str2, displayOptions, 5));
                return;
            default:
                TrashAdapter trashAdapter = (TrashAdapter) baseMultiItemQuickAdapter;
                // Uses the same size rule and decode order as mode 0.
                if (!(fileType.ordinal() == 130 || fileType.ordinal() == 129) || j < 104857600) {
                    try {
                        p1.g_2 thumbnailSource2 = new p1.g_2(str);
                        byte[] bytes2 = thumbnailSource2.n();
                        if (bytes2 != null) {
                            try {
                                bitmap = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        if (bitmap == null) {
                            bitmap = thumbnailSource2.o();
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
                ImageView imageView2 = this.imageView;
                FileItem fileItem2 = this.item;
                String str3 = this.title;
                // Differs from the mode-0 post only in the adapter and the tag 9.
                imageView2.post(new MultiTaskRunnable(trashAdapter, imageView2, fileItem2, bitmap, str3, displayOptions, 9));
                return;
        }
    }

    /**
     * The parameters come in a different order from the fields, and the mode is the last one.
     */
    public ThumbnailLoader(BaseMultiItemQuickAdapter adapter, FileType fileType2, long j2, String str2, ImageView imageView3, FileItem fileItem3, String str3, DisplayOptions displayOptions2, int i2) {
        this.mode = i2;
        this.adapter = adapter;
        this.fileType = fileType2;
        this.size = j2;
        this.path = str2;
        this.imageView = imageView3;
        this.item = fileItem3;
        this.title = str3;
        this.callback = displayOptions2;
    }
}
