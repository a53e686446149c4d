/*
 * Called on the main thread with the file path that BaseEditorActivity's load chain resolved
 * from fileUri. The path becomes the activity's file; the toolbar shows the document's name (a
 * content uri's file name with the uri, the display name of an external-storage document with
 * the path in pathRef, or the file's name and absolute path); the stored language and color
 * scheme are applied; longRef keeps the file's length. Files up to 32 MiB are read on a worker
 * thread in the activity's encoding and handed to loadTextAsync; a larger one, or a missing file,
 * ends the progress and the activity.
 */
package app.tasks;

import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.crypto.misc.DocumentChecker;
import app.util.CounterRef;
import app.util.LongArrayRef;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.editor.TextEditorActivity;

import java.io.File;

import kotlin.Unit;

public final class EditorCallback implements g00.l_2 {
    public final TextEditorActivity activity;
    public final boolean external;
    public final CounterRef pathRef;
    public final LongArrayRef longRef;
    public final int kind;

    public EditorCallback(TextEditorActivity activity, boolean external, CounterRef pathRef, LongArrayRef longRef, int kind) {
        this.activity = activity;
        this.external = external;
        this.pathRef = pathRef;
        this.longRef = longRef;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        final TextEditorActivity activity = this.activity;
        final String path = (String) obj;
        File file = null;
        try {
            if (path != null) {
                file = new File(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.file = file;
        if (file == null || !file.exists()) {
            activity.showProgressDone();
            Toast.makeText(activity, String.valueOf(activity.fileUri), Toast.LENGTH_SHORT).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        Toolbar toolbar = (Toolbar) activity.getBinding().toolbar;
        Uri uri = activity.fileUri;
        if (uri != null && "content".equals(uri.getScheme()) && !this.external) {
            toolbar.setTitle(FileUtil.getFileName(uri.toString()));
            toolbar.setSubtitle(String.valueOf(uri));
        } else if (this.external && uri != null) {
            toolbar.setTitle(DocumentChecker.getDisplayName(activity, uri));
            toolbar.setSubtitle((CharSequence) String.valueOf(this.pathRef.value));
        } else {
            toolbar.setTitle(file.getName());
            toolbar.setSubtitle(file.getAbsolutePath());
        }
        this.longRef.value = file.length();
        // Ids below zero mean nothing was stored for the file's extension.
        if (activity.savedLanguageId > -1) {
            activity.applyLanguage(activity.savedLanguageId, false);
        }
        if (activity.savedColorSchemeId > -1) {
            activity.applyColorScheme(activity.savedColorSchemeId, false);
        }
        long length = this.longRef.value;
        // 33,554,432 bytes (32 MiB) is the largest file the editor loads.
        if (length < 0 || length > 33554432L) {
            activity.showProgressDone();
            Toast.makeText(activity, "Too large to edit", Toast.LENGTH_SHORT).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        new Thread(() -> {
            final String text = activity.readFileText(path, activity.encoding);
            activity.runOnUiThread(() -> activity.loadTextAsync(text));
        }).start();
        return Unit.INSTANCE;
    }
}
