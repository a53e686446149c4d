/*
 * One class that serves several unrelated roles, picked by the constructor, with three untyped
 * slots whose meaning depends on the variant. Variant 0 holds a fragment, a view and a document
 * URI, creates files and folders under that URI and then refreshes the fragment. Variant 3 holds a
 * pool, a factory and a resetter, and hands out and takes back pooled objects through b and a.
 * Variants built by the int constructor hold two hash maps and an encoder and register encoders
 * per class through d. Variant 2 holds a frame layout and a source chosen by SDK level.
 */
package app.cache.scan;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.talbetor.common.FileUtil;

import app.ui3.ActionCallback;
import app.crypto.misc.DocumentChecker;
import app.listeners.CreateDocumentListener;
import app.ui.FileActions;
import app.view.SdkApi33Source;
import app.view.SdkApi34Source;
import app.view.ViewSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ViewDispatcher implements FileActions, no.a, t0.c_2 {
    /**
     * The typed constructors set 0, 2 and 3; any other value comes from the int constructor.
     */
    public final int variant;
    public final Object source;
    public final Object store;
    public final Object view;
    /** Variant 2: the back callback delegate (the same object as store) and the layout (as source). */
    public Object controller;
    public Object container;

    /**
     * Variant 4 takes one encoder instance and every other value takes the other; both start with
     * two empty maps.
     */
    public ViewDispatcher(int i9) {
        this.variant = i9;
        switch (i9) {
            case 4:
                this.store = new HashMap();
                this.view = new HashMap();
                this.source = app.util3.MapEntryEncoder.DEFAULT;
                return;
            default:
                this.store = new HashMap();
                this.view = new HashMap();
                this.source = app.support5.ValueEncoder.DEFAULT;
                return;
        }
    }

    @Override
    public boolean a(Object instance) {
        if (instance instanceof ya.b) {
            ((ya.b) instance).a().a = true;
        }
        ((ya.c_2) view).c(instance);
        return ((t0.e_2) source).a(instance);
    }

    @Override
    public Object b() {
        Object pooled = ((t0.e_2) source).b();
        if (pooled == null) {
            pooled = ((ya.a) store).create_2();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(pooled.getClass()));
            }
        }
        if (pooled instanceof ya.b) {
            ((ya.b) pooled).a().a = false;
        }
        return pooled;
    }

    @Override
    public void createFolder(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String[] quoted = LocalMode.roots;
        Context context = ((View) this.view).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        FolderFragment fragment = (FolderFragment) this.store;
        DocumentChecker.createDirectory(context, (Uri) this.source, name, new ActionCallback(11, fragment));
        // The fragment is refreshed right after the create call, separately from the callback
        // passed to it.
        fragment.primaryRefresh();
    }

    @Override
    public no.a d(Class clazz, mo.d_2 encoder) {
        switch (this.variant) {
            case 1:
                ((HashMap) this.store).put(clazz, encoder);
                ((HashMap) this.view).remove(clazz);
                return this;
            default:
                ((HashMap) this.store).put(clazz, encoder);
                ((HashMap) this.view).remove(clazz);
                return this;
        }
    }

    @Override
    public void refresh() {
        ((FolderFragment) this.store).primaryRefresh();
    }

    @Override
    public void createFile(String name) {
        FolderFragment folderFragment = (FolderFragment) this.store;
        Intrinsics.checkNotNullParameter(name, "name");
        String mimeType = FileUtil.getMimeType(name);
        // Falls back to application/octet-stream when no MIME type can be derived from the name.
        String str = mimeType == null ? "application/octet-stream" : mimeType;
        String[] quoted = LocalMode.roots;
        Context context = ((View) this.view).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DocumentChecker.createDocument(context, (Uri) this.source, str, name, new CreateDocumentListener(folderFragment));
        folderFragment.primaryRefresh();
    }

    public ViewDispatcher(FrameLayout frameLayout) {
        this.variant = 2;
        ViewSource viewSource = (ViewSource) frameLayout;
        int i9 = Build.VERSION.SDK_INT;
        // API 34 and above gets one source, API 33 another, and anything lower gets null.
        this.store = i9 >= 34 ? new SdkApi34Source() : i9 >= 33 ? new SdkApi33Source() : null;
        // The same layout fills both the view slot and the source slot.
        this.view = (FrameLayout) viewSource;
        this.source = frameLayout;
        this.controller = this.store;
        this.container = frameLayout;
    }

    public ViewDispatcher(t0.e_2 pool, ya.a factory, ya.c_2 resetter) {
        this.variant = 3;
        this.source = pool;
        this.store = factory;
        this.view = resetter;
    }

    public ViewDispatcher(FolderFragment folderFragment, View view, Uri uri) {
        this.variant = 0;
        this.store = folderFragment;
        this.view = view;
        this.source = uri;
    }
}
