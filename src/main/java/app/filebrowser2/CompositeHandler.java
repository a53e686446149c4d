/*
 * Holds three untyped fields whose meaning depends on the constructor and the method used, so each
 * instance serves one role. As a pool wrapper, context is the pool, target the factory and handler
 * the resetter, with b handing objects out and a taking them back. As an upload target it moves a
 * Dropbox file, build assembles a key from parameters, key material and an optional id, and the
 * file callbacks write folder totals into a FileInfoViewModel. A method that does not fit the
 * constructor used fails on its casts.
 */
package app.filebrowser2;

import android.text.TextUtils;
import android.util.Log;

import app.sync.DropboxFileViewModel;
import app.sync.UploadTargetListener;

import crypto.curve25519.y_2;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.UriList;

import com.tellevo.file.file.DirInfo;

import g00.Intrinsics;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kn.a_2;

import t0.c_2;
import t0.e_2;

import wm.n_2;
import wm.s_2;
import wm.u_2;

public final class CompositeHandler implements FileListCallback, c_2, UploadTargetListener {
    public Object context;
    public Object target;
    public Object handler;

    /**
     * target holds the file item or counter holder, handler the view model, and context the
     * activity or the UriList key.
     */
    public CompositeHandler(Object obj, BaseViewModel baseViewModel, Object obj2) {
        this.target = obj;
        this.handler = baseViewModel;
        this.context = obj2;
    }

    public CompositeHandler(e_2 pool, ya.a_2 factory, ya.c_2 resetter) {
        this.context = pool;
        this.target = factory;
        this.handler = resetter;
    }

    /**
     * Used for build, whose fields are set afterwards: target the parameters, handler the key
     * material, and context the Integer id or null.
     */
    public CompositeHandler() {
    }

    /**
     * Taking an object back: a ya.b instance has its flag set to true, the resetter's d runs, and
     * then the object goes to the pool, whose answer is returned.
     */
    @Override
    public final boolean a(Object obj) {
        if (obj instanceof ya.b) {
            ((ya.b) obj).a().a = true;
        }
        ((ya.c_2) this.handler).d(obj);
        return ((e_2) this.context).a(obj);
    }

    @Override
    public final Object b() {
        // A pooled object is reused when one is available. Otherwise the factory makes one, and
        // the creation is logged when verbose logging is on for the FactoryPools tag. The flag is
        // cleared on every object handed out.
        Object objB = ((e_2) this.context).b();
        if (objB == null) {
            objB = ((ya.a_2) this.target).create_2();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + objB.getClass());
            }
        }
        if (objB instanceof ya.b) {
            ((ya.b) objB).a().a = false;
        }
        return objB;
    }

    @Override
    public final void uploadTo(String str) {
        FileItem fileItem = (FileItem) this.target;
        Intrinsics.f(str, "id");
        // An empty id stands for the root, so id "" and file a.txt give joinPath("/", "a.txt");
        // the file's link is then moved to that path.
        String strN = FileUtil.joinPath(TextUtils.isEmpty(str) ? "/" : str, fileItem.getName());
        DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) this.handler;
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) this.context;
        String link = fileItem.link;
        Intrinsics.e(link, "link");
        Intrinsics.c(strN);
        dropboxFileViewModel.moveFiles(activity, link, strN);
    }

    /**
     * Checks run in order: missing parameters or key material first, then the key length against
     * parameters.a, then the id rule, under which an id must be given exactly when parameters.a()
     * is true. The variant then picks the output prefix: a fixed one for n_2.p, one built from the
     * id for n_2.o or n_2.n, and an IllegalStateException for any other.
     */
    public s_2 build() throws GeneralSecurityException {
        u_2 parameters = (u_2) this.target;
        if (parameters != null) {
            da0.b keyMaterial = (da0.b) this.handler;
            if (keyMaterial != null) {
                if (parameters.a != keyMaterial.b_2.a.length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (parameters.a() && (Integer) this.context == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!parameters.a() && (Integer) this.context != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                n_2 variant = parameters.d;
                a_2 outputPrefix;
                if (variant == n_2.p) {
                    outputPrefix = y_2.a;
                } else if (variant == n_2.o) {
                    outputPrefix = y_2.a((Integer) this.context);
                } else {
                    if (variant != n_2.n) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: "
                                .concat(String.valueOf(parameters.d)));
                    }
                    outputPrefix = y_2.b((Integer) this.context);
                }
                return new s_2(parameters, keyMaterial, outputPrefix, (Integer) this.context);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    @Override
    public void onFileChanged(DocFileInfo docFileInfo, int i, int i2, long j) {
        FileInfoViewModel fileInfoViewModel = (FileInfoViewModel) this.handler;
        g00.u_2 counterRef = (g00.u_2) this.target;
        if (docFileInfo != null) {
            // target keeps the latest modification time seen so far across calls for this folder.
            counterRef.a = Math.max(counterRef.a, docFileInfo.modTime);
        }
        // A partial entry: done stays false while the scan is still reporting counts.
        DirInfo dirInfo = new DirInfo(i, i2, 0L, j, counterRef.a, false);
        dirInfo.done = false;
        HashMap<UriList, DirInfo> mapD = (HashMap<UriList, DirInfo>) fileInfoViewModel.fileInfos.d();
        if (mapD != null) {
            mapD.put((UriList) this.context, dirInfo);
        }
        androidx.lifecycle.g0_2 liveData = fileInfoViewModel.fileInfos;
        // The current value is passed back through fileInfos.j, including when it was null and
        // nothing was stored.
        liveData.j(liveData.d());
    }

    @Override
    public void onFileUpdated(FolderTree folderTree) {
    }

    @Override
    public void onFilesLoaded(List files, ArrayList dirList, ArrayList dirs, ArrayList folderList, List folderList2, List dirEmpty, FolderTree folderTree, Map folderChild, Map folderChildMap) {
        FileInfoViewModel fileInfoViewModel = (FileInfoViewModel) this.handler;
        g00.u_2 counterRef = (g00.u_2) this.target;
        Intrinsics.f(files, "files");
        Intrinsics.f(dirList, "dirList");
        Intrinsics.f(folderList, "folderList");
        Intrinsics.f(folderList2, "folderList2");
        Intrinsics.f(dirEmpty, "dirEmpty");
        long j2 = 0;
        for (DocFileInfo docFileInfo : (List<DocFileInfo>) files) {
            j2 += docFileInfo.size;
            long j3 = docFileInfo.modTime;
            if (j3 > counterRef.a) {
                counterRef.a = j3;
            }
        }
        DirInfo dirInfo = new DirInfo(dirList.size() + folderList2.size(), files.size(), 0L, j2, counterRef.a, true);
        dirInfo.done = true;
        HashMap<UriList, DirInfo> mapD = (HashMap<UriList, DirInfo>) fileInfoViewModel.fileInfos.d();
        if (mapD != null) {
            mapD.put((UriList) this.context, dirInfo);
        }
        androidx.lifecycle.g0_2 liveData = fileInfoViewModel.fileInfos;
        liveData.j(liveData.d());
    }
}
