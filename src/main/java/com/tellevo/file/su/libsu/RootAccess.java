/*
 * The root service as the folder lister reaches it: root is available once the libsu root
 * service is bound (SuHelper.fileService); lister.listDirectory(path, showHidden) asks that
 * service for the folder's entries (none when it is not bound or the call fails); canReadBySu
 * tells whether the path is there for the root service.
 */
package com.tellevo.file.su.libsu;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.aidl.IFoldervService;

import java.util.ArrayList;
import java.util.List;

public final class RootAccess {
    public static final RootAccess lister = new RootAccess();

    private RootAccess() {
    }

    public static boolean isRootAvailable() {
        return SuHelper.fileService != null;
    }

    public static boolean canReadBySu(String path) {
        return isRootAvailable() && SuHelper.fileExists(path);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public List<IFileItem> listDirectory(String path, boolean showHidden) {
        List<IFileItem> items = new ArrayList<>();
        IFoldervService service = SuHelper.fileService;
        if (service == null) {
            return items;
        }
        try {
            List list = service.list(path, showHidden);
            if (list != null) {
                items.addAll(list);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return items;
    }
}
