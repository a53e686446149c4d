/*
 * Long-click handler with two actions picked by the constructor's int. Action 0 opens the system's
 * document-tree picker, and any other value shows a path popup for the current document folder.
 * Both actions consume the long click.
 */
package app.filebrowser2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tellevo.file.view.PathViewPopup;

import g00.Intrinsics;

import mu.c_2;

public final class OpenTreeLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final VFolderFragment fragment;

    public OpenTreeLongClickListener(VFolderFragment vFolderFragment, int i) {
        this.action = i;
        this.fragment = vFolderFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.action;
        VFolderFragment vFolderFragment = this.fragment;
        switch (i) {
            case 0:
                boolean z = VFolderFragment.firstResume;
                vFolderFragment.getClass();
                // The picker's result comes back to this fragment under request code 20201216.
                vFolderFragment.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 20201216);
                return true;
            default:
                BaseViewModel baseViewModel = vFolderFragment.currentViewModel;
                // Only document-tree views get a popup; other views still return true, so the long
                // click is consumed anyway.
                if (baseViewModel instanceof DocumentsViewModel) {
                    DocumentsViewModel documentsViewModel = (DocumentsViewModel) baseViewModel;
                    Context context = view.getContext();
                    Intrinsics.e(context, "getContext(...)");
                    String path = documentsViewModel.currentPath;
                    Uri uri = documentsViewModel.getCurrentUri();
                    PathViewPopup pathViewPopup = new PathViewPopup(context, uri, path);
                    pathViewPopup.setSession_uid(vFolderFragment.sessionUid);
                    c_2 position = c_2.Top;
                    Boolean bool = Boolean.TRUE;
                    view.getContext();
                    // c gets the top position, b the pressed view, and a, e and f are set to true.
                    lu.g_2 popupInfo = new lu.g_2();
                    popupInfo.f = true;
                    popupInfo.e = true;
                    popupInfo.c = position;
                    popupInfo.a = bool;
                    popupInfo.b = view;
                    pathViewPopup.a = popupInfo;
                    pathViewPopup.k();
                }
                return true;
        }
    }
}
