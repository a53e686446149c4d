/*
 * The file property dialog as the viewers and list screens open it: app.ui2.PropertyDialogFragment,
 * plus the state its background scans and checksum rows report to (shown dialog, byte totals, the
 * text above the counts, the scan workers to cancel on close).
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;

import app.cache.scan.FileScanner;
import app.ui2.PropertyDialogFragment;

import cn.talbetor.common.FastFileVisitor;

import com.tellevo.file.view.SpinnerDrawable;

public class ProgressDialogHost extends folder.FolderSizeFragment {
    public static int mode;
    public static int sCode;

    /** The shown dialog; dialog and l are the same object. */
    public Dialog dialog;
    public Dialog l;
    /** Path of the file whose checksums the md5/sha rows compute. */
    public String source;
    /** Text put above the counts, or null. */
    public String extraInfo;
    public SpinnerDrawable spinner;
    public long totalBytes;
    public int tick;
    public boolean scanDone;
    public boolean cancelled;
    public boolean detached;
    public FastFileVisitor fileVisitor;
    public FileScanner fileScanner;

    /** Same arguments as PropertyDialogFragment.newInstance. */
    public static ProgressDialogHost create(String property, String filePath, ParcelUuid parcelUuid) {
        ProgressDialogHost host = new ProgressDialogHost();
        Bundle arguments = new Bundle();
        arguments.putString("property", property);
        if (filePath != null) {
            arguments.putString("filePath", filePath);
        }
        if (parcelUuid != null) {
            arguments.putParcelable("filePathList", parcelUuid);
        }
        host.setArguments(arguments);
        host.source = filePath;
        return host;
    }

    /** The count put into the string resource, or "" without a context. */
    public static String formatCount(ProgressDialogHost host, int resId, long count, Context context) {
        return PropertyDialogFragment.formatLongString(host, resId, count, context);
    }

    public void setFileInfo(String locationPath, String locationInnerPath, String length, String modifiedTime, String md5, String sha1, byte[] thumbnail) {
        putFileInfoWithThumbnail(locationPath, locationInnerPath, length, modifiedTime, md5, sha1, thumbnail);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        this.dialog = created;
        this.l = created;
        this.cancelled = false;
        this.detached = false;
        return created;
    }

    @Override
    public void onDetach() {
        this.detached = true;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        this.cancelled = true;
        super.onDestroy();
    }
}
