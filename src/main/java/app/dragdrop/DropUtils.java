/*
 * Static helpers for drag and drop in the file browser. setupDropTarget attaches a DragDropHandler
 * and the accepted MIME types to a view, and transferClips turns the chosen clip items into a copy
 * or move request. queryDisplayName and querySize read a content URI's columns. pendingData holds
 * drag state that DragDropHandler reads to spot drops back onto the source folder.
 */
package app.dragdrop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import browser.FileBrowserFragment;
import app.support5.IoUtils;
import app.ui2.MultiActionListener;

import cn.talbetor.model.UriList;

import com.tellevo.base.RequestApplication;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import g00.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import p00.m_2;

public abstract class DropUtils {
    /**
     * Static and shared; DragDropHandler treats a null value or an empty paths list as no pending
     * drag.
     */
    public static DragData pendingData;
    /**
     * Accepted MIME types, passed both to the MultiActionListener and to every configured drop
     * view.
     */
    public static final String[] mimeTypes = new String[]{"text/*", "image/*", "video/*", "audio/*", "application/*", "application/x-arc-uri-list"};

    /**
     * Only items with a URI are collected, so text-only items add nothing. The request still
     * launches with whatever was gathered, possibly an empty list, together with the target path
     * and the cut flag.
     */
    public static void transferClips(ArrayList clipList, String path, boolean isCut) {
        Intrinsics.f(path, "targetPath");
        UriList list = new UriList();
        Iterator iterator = clipList.iterator();
        Intrinsics.e(iterator, "iterator(...)");
        while(iterator.hasNext()) {
            Object item = iterator.next();
            Intrinsics.e(item, "next(...)");
            Uri uri = ((ClipData.Item)item).getUri();
            if(uri != null) {
                ArrayList list2 = list.entries;
                if(list2 != null) {
                    list2.add(uri);
                }
            }
        }
        RequestApplication instance = vFISHv.getInstance();
        Request request = new Request(604);
        request.putParcelable("fromUri", list);
        request.putString("toPath", path);
        request.putBoolean("isCut", isCut);
        instance.launchRequest(request);
    }

    /**
     * The highlight colour, the large padding and the isFolder flag go to the drop helper, and the
     * handler gets targetPath for its dialog.
     */
    public static void setupDropTarget(Activity act, View dropView, boolean isFolder, String targetPath) {
        Intrinsics.f(act, "act");
        Intrinsics.f(dropView, "dropView");
        Resources resources = act.getResources();
        int highlight = R.color.highlight;
        ThreadLocal threadLocal = i0.k_2.a;
        int color = resources.getColor(highlight, null);
        int dimensionPixelSize = act.getResources().getDimensionPixelSize(R.dimen.layout_padding_large);
        ArrayList<EditText> arrayList = new ArrayList<>();
        DragDropHandler dragDropHandler = new DragDropHandler(act, targetPath);
        MultiActionListener multiActionListener = new MultiActionListener(17, mimeTypes);
        j1.d_2.b(16, dropView.getContext());
        j1.d_2 dropHelper = new j1.d_2(dropView, multiActionListener, isFolder, color, dimensionPixelSize);
        List<EditText> unmodifiableList = Collections.unmodifiableList(arrayList);
        // When there are EditTexts, each one is configured and the view gets a drag listener over
        // them; otherwise the view itself is configured.
        if (!unmodifiableList.isEmpty()) {
            for (EditText editText : unmodifiableList) {
                String[] strArr2 = mimeTypes;
                FileBrowserFragment.configureDropView(editText, strArr2, dropHelper, dragDropHandler, act);
            }
            dropView.setOnDragListener(new j1.e_2(act, unmodifiableList, dropHelper));
        } else {
            FileBrowserFragment.configureDropView(dropView, mimeTypes, dropHelper, dragDropHandler, act);
        }
    }

    public static String queryDisplayName(ContentResolver cr, Uri uri) {
        Intrinsics.f(cr, "cr");
        String str = null;
        // Only content URIs are queried; other schemes, a failed query or a missing row fall
        // through to the path.
        if (Intrinsics.a(uri.getScheme(), "content")) {
            try {
                Cursor query = cr.query(uri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndex("_display_name"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable th) {
                        // Exceptions are caught first, so this branch sees only Errors. It closes
                        // the cursor before rethrowing, and the normal path closes it below.
                        IoUtils.closeQuietly(query);
                        throw th;
                    }
                }
                IoUtils.closeQuietly(query);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Fall back to the last path segment
        if (str == null && (str = uri.getPath()) != null) {
            int index = m_2.D(str, '/', 0, 6);
            if (index != -1) {
                str = str.substring(index + 1);
                Intrinsics.e(str, "substring(...)");
            }
        }
        return str;
    }

    /**
     * Reads the _size column of the first row for content URIs. It returns 0 for other schemes,
     * for a null or empty cursor, or on any exception.
     */
    public static long querySize(ContentResolver cr, Uri uri) {
        long size = 0;
        if (Intrinsics.a(uri.getScheme(), "content")) {
            try {
                Cursor query = cr.query(uri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            size = query.getLong(query.getColumnIndex("_size"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable th) {
                        IoUtils.closeQuietly(query);
                        throw th;
                    }
                }
                IoUtils.closeQuietly(query);
                return size;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return size;
    }
}
