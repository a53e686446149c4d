/*
 * Serves unrelated roles depending on which constructor built it, so its three Object fields hold
 * different types in each role. The no-argument constructor makes a text-width measurer with a
 * 65536-entry float cache indexed by char, a 5-char scratch buffer and a 10-float width buffer.
 * The three-argument constructor fills the fields either for a folder-picker callback or for a
 * provider whose get builds a TaskDispatcher. Calling a method that belongs to another role throws
 * ClassCastException on its casts.
 */
package app.filebrowser2;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;

import cn.talbetor.model.UriList;

import com.tellevo.datadroid.requestmanager.Request;

import app.ui2.CopyToDocDialog;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import settings.TaskSettings;
import store.TaskStore;
import app.support4.IndentUtils;

public final class PaintWidthCache implements PickerCallback, ug.b {
    public Object charBuffer;
    public Object widthCache;
    public Object widthBuffer;

    /**
     * The third argument is stored in widthCache, not widthBuffer. For the picker it is the
     * VFolderFragment, and for the provider it is the ur.d_2 settings source.
     */
    public PaintWidthCache(Object charBuffer, Object widthBuffer, Object i) {
        this.charBuffer = charBuffer;
        this.widthBuffer = widthBuffer;
        this.widthCache = i;
    }

    /**
     * A cached 0.0 means the char has not been measured yet, so zero-width chars are measured
     * again on every call. Cache entries do not record which Paint measured them.
     */
    public float charWidth(char c, Paint paint) {
        float f = ((float[]) this.charBuffer)[c];
        if (f == 0.0f) {
            char[] buffer = (char[]) this.widthCache;
            buffer[0] = c;
            float measureText = paint.measureText(buffer, 0, 1);
            ((float[]) this.charBuffer)[c] = measureText;
            return measureText;
        }
        return f;
    }

    /**
     * Sums the widths over chars[from, to). A char flagged by IndentUtils.isEmoji, with at least
     * four chars left, is first tried as one four-char glyph: if only the first of the four widths
     * is positive, that width is added and all four chars are skipped. Otherwise up to two chars
     * are measured together. Example with to = 10: at i = 9 one char is measured, and at i = 8 two
     * chars are.
     */
    public float measureChars(char[] chars, int from, int to, Paint paint) {
        char[] buffer = (char[]) this.widthCache;
        float[] widths = (float[]) this.widthBuffer;
        float width = 0.0f;

        for (int i = from; i < to; i++) {
            char c = chars[i];
            if (IndentUtils.isEmoji(c)) {
                int end = (i + 4) - 1;
                if (end < to) {
                    // calculate if this is a supplementary char
                    paint.getTextWidths(chars, i, 4, widths);
                    // supplementary char will return float[0] bigger than 0 and float[1-3] should be 0
                    if (widths[0] > 0.0f && widths[1] == 0.0f && widths[2] == 0.0f && widths[3] == 0.0f) {
                        i += 4 - 1; // skip
                        width += widths[0];
                        continue;
                    }
                }

                end = Math.min(to, i + 2);
                for (int j = 0; j < end - i; j++) {
                    buffer[j] = chars[i + j];
                }
                width += paint.measureText(buffer, 0, end - i);
                i += end - i - 1;
            } else {
                width += charWidth(c, paint);
            }
        }
        return width;
    }

    /**
     * Uses the same steps as measureChars but over a CharSequence; here getTextWidths takes a
     * start and an end (i, i + 4) rather than an index and a count.
     */
    public float measureText(CharSequence text, int from, int to, Paint paint) {
        char[] buffer = (char[]) this.widthCache;
        float[] widths = (float[]) this.widthBuffer;
        float width = 0.0f;

        for (int i = from; i < to; i++) {
            char c = text.charAt(i);
            if (IndentUtils.isEmoji(c)) {
                int end = (i + 4) - 1;
                if (end < to) {
                    // calculate if this is a supplementary char
                    paint.getTextWidths(text, i, i + 4, widths);
                    // supplementary char will return float[0] bigger than 0 and float[1-3] should be 0
                    if (widths[0] > 0.0f && widths[1] == 0.0f && widths[2] == 0.0f && widths[3] == 0.0f) {
                        i += 4 - 1; // skip
                        width += widths[0];
                        continue;
                    }
                }

                end = Math.min(to, i + 2);
                for (int j = 0; j < end - i; j++) {
                    buffer[j] = text.charAt(i + j);
                }
                width += paint.measureText(buffer, 0, end - i);
                i += end - i - 1;
            } else {
                width += charWidth(c, paint);
            }
        }
        return width;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }

    @Override
    public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
    }

    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        VFolderFragment fragment = (VFolderFragment) this.widthCache;
        UriList uriArray = (UriList) this.widthBuffer;
        g00.k_2.f(path, "folder");
        WallpaperInserter owner = (WallpaperInserter) this.charBuffer;
        // When the owner is a ConflictResolveTask, its uri replaces the UriList's uri before the
        // request is built.
        if (owner instanceof ConflictResolveTask) {
            uriArray.uri = ((ConflictResolveTask) owner).uri;
        }
        // Request 602 carries the source list and the chosen folder. It is sent before the copy
        // dialog is shown under the tag copy2Doc2DialogFrag.
        Request request = new Request(602);
        request.putParcelable("fromUri", uriArray);
        request.putString("toPath", path);
        boolean firstResume = VFolderFragment.firstResume;
        fragment.sendRequest(request);
        String fragTag = "copy2Doc2DialogFrag";
        CopyToDocDialog.show(path, false, fragment.getChildFragmentManager(), fragTag);
    }

    public PaintWidthCache() {
        this.charBuffer = new float[65536];
        this.widthCache = new char[5];
        this.widthBuffer = new float[10];
    }

    public PaintWidthCache(int i) {
    }

    @Override
    public Object get() {
        // Each call reads the three sources again and builds a new TaskDispatcher of kind 3.
        return new TaskDispatcher(3, (Context) ((ug.c_2) this.charBuffer).get(), (TaskStore) ((ug.c_2) this.widthBuffer).get(), (TaskSettings) ((ur.d_2) this.widthCache).get());
    }
}
