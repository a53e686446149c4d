/*
 * Display options of the folder list's thumbnails (DolphinFolderAdapter): each kind of row has its
 * own placeholder icon, shown while loading, for an empty uri and on failure, scaled as the xapk
 * options are (scale type 5). Large files are not kept in memory; xapkOptions is built by the
 * adapter on first use and kept here.
 */
package icons;

import android.graphics.Bitmap;

import com.tellevo.file.R;

import zu.c_2;
import zu.d_2;

public final class IconOptions {
    public static d_2 xapkOptions;

    private IconOptions() {
    }

    private static d_2 build(int icon, boolean memory, boolean disk) {
        c_2 builder = new c_2();
        builder.a = icon;
        builder.b = icon;
        builder.c = icon;
        builder.d = memory;
        builder.e = disk;
        builder.f = 5;
        builder.a(Bitmap.Config.RGB_565);
        return new d_2(builder);
    }

    public static d_2 defaultOptions() {
        return build(R.drawable.otherfile, true, false);
    }

    public static d_2 folderOptions() {
        return build(R.drawable.folder, true, false);
    }

    public static d_2 largeFileOptions() {
        return build(R.drawable.otherfile, false, false);
    }

    public static d_2 smallFileOptions() {
        return build(R.drawable.otherfile, true, false);
    }

    public static d_2 appIconOptions() {
        return build(R.drawable.file_icon_apk, true, false);
    }

    public static d_2 thumbnailOptions() {
        return build(R.drawable.icon_jpg, true, true);
    }

    public static d_2 epubOptions() {
        return build(R.drawable.otherfile, true, false);
    }

    public static d_2 pdfOptions() {
        return build(R.drawable.pdffile, true, false);
    }

    public static d_2 fontOptions() {
        return build(R.drawable.ttf, true, false);
    }

    public static d_2 apkOptions(boolean cacheInMemory) {
        return build(R.drawable.file_icon_apk, cacheInMemory, false);
    }
}
