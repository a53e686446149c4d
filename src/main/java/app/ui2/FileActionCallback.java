/*
 * Routes the result of a background file operation back to the browser fragment, and the action
 * code given at construction decides how the single argument is read. Action 0 takes a Boolean
 * that turns the fragment's drop target on or off. Actions 1 and 2 take a path to share or open.
 * Any other code takes a saved path and reports it in a toast. The label names the file in failure
 * toasts and, for action 0, is passed to the drop-target setup.
 */
package app.ui2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import app.core.FileUtil2;
import app.dragdrop.DropUtils;

import cn.talbetor.common.FileUtil;

import java.io.File;

import rz.u_2;

public final class FileActionCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final FileBrowserFragment2 fragment;

    public FileActionCallback(FileBrowserFragment2 fragment, String label, int action) {
        this.action = action;
        this.fragment = fragment;
        this.label = label;
    }

    public final String label;
    public final int action;

    @Override
    public final Object invoke(Object argument) {
        u_2 unit = u_2.a;
        int i = this.action;
        String label = this.label;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        switch (i) {
            case 0:
                Boolean enable = (Boolean) argument;
                boolean copyPending = FileBrowserFragment2.copyPending;
                if (enable.booleanValue()) {
                    FrameLayout frameLayout = fileBrowserFragment2.frameLayout;
                    // Enabling needs the frame layout, the fontScale flag set, a folder that is
                    // not special and an attached activity, and does nothing if any is missing;
                    // disabling below only needs the layout.
                    if (frameLayout != null && fileBrowserFragment2.fontScale && !fileBrowserFragment2.isSpecialFolder()) {
                        androidx.fragment.app.FragmentActivity activity = fileBrowserFragment2.getActivity();
                        if (activity != null) {
                            DropUtils.setupDropTarget(activity, frameLayout, false, label);
                        }
                    }
                } else {
                    View view = fileBrowserFragment2.frameLayout;
                    if (view != null) {
                        view.setOnDragListener(null);
                    }
                }
                return unit;
            case 1:
                String path = (String) argument;
                // Loading is hidden before the path is checked, so the indicator also goes away on
                // failure; a null or empty path counts as failure.
                fileBrowserFragment2.hideLoading();
                if (TextUtils.isEmpty(path)) {
                    fileBrowserFragment2.showToast("failed to share " + label);
                } else {
                    fileBrowserFragment2.shareFile(new File(path));
                }
                return unit;
            case 2:
                String openPath = (String) argument;
                fileBrowserFragment2.hideLoading();
                if (TextUtils.isEmpty(openPath)) {
                    fileBrowserFragment2.showToast("failed to open " + label);
                } else {
                    File file = new File(openPath);
                    String[] extensions = FileUtil.extensions;
                    String mimeType = FileUtil2.getMimeType(file.getName(), true);
                    String mimeTypeAndroid = null;
                    try {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                        mimeTypeAndroid = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Log.d("FVFrag", "MimeTypeMap extension: " + extension + " mimeTypeAndroid: " + mimeTypeAndroid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fileBrowserFragment2.openFile(file, mimeType, mimeTypeAndroid);
                }
                return unit;
            // Every action code other than 0, 1 or 2 lands here, and this branch hides no loading
            // indicator.
            default:
                String savedPath = (String) argument;
                if (TextUtils.isEmpty(savedPath)) {
                    fileBrowserFragment2.showToast("failed to save " + label);
                } else {
                    fileBrowserFragment2.showToast("save " + savedPath);
                }
                return unit;
        }
    }
}
