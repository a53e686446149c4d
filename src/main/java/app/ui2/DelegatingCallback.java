/*
 * Adapts one target object to several callback interfaces: RxJava's Consumer and Function, a
 * BaseQuickAdapter item-click listener, and the g.a_2 and kj.f_2 interfaces. accept and apply
 * switch on kind to cast target, then either forward the value to it or do the work inline
 * (checksum display, path mapping, list sorting). b, onItemClick and onSuccess each cast target to
 * one fixed type. Both fields are final, so the kind-to-target pairing chosen at construction
 * holds for the object's life. A mismatched pair fails with ClassCastException only when a method
 * runs.
 */
package app.ui2;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.split.ActionDispatcher;
import app.callbacks.InvokeCallback;
import app.core.FileUtil2;
import app.core.StorageInfo;
import app.editor.EditorWorkRunner;
import app.fileops.ConnectionSnapshot;
import app.core3.ResourceHolder;
import app.files.NameNormalizer;
import app.util3.FileListSorter;
import cn.talbetor.common.StorageCompat;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * One object serves several callback roles. kind decides how target is cast in accept and apply;
 * b, onItemClick and onSuccess ignore kind and need a SettingsFragment, FolderPickerDialog or
 * ActionDispatcher target.
 */
public final class DelegatingCallback implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>, BaseQuickAdapter.OnItemClickListener, g.a_2, kj.f_2 {
    /**
     * Chooses the cast in accept and apply; for example kind 8 makes accept treat target as an
     * InvokeCallback, while kind 27 makes it fill a HashFragment.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        // Kinds with no case of their own, and the listed 4–7, 10, 13, 16, 23 and 26, all reach
        // default and cast target to ErrorAction; several other kinds share one cast, such as 1,
        // 3, 9 and 12 with CallbackFunction.
        switch (kind) {
            case 0:
                ((FileActionCallback) target).invoke(result);
                break;
            case 1:
                ((CallbackFunction) target).invoke(result);
                break;
            case 2:
                ((FragmentResultHandler) target).invoke(result);
                break;
            case 3:
                ((CallbackFunction) target).invoke(result);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 13:
            case 16:
            case 23:
            case 26:
            default:
                ((ErrorAction) target).invoke(result);
                break;
            case 8:
                ((InvokeCallback) target).invoke(result);
                break;
            case 9:
                ((CallbackFunction) target).invoke(result);
                break;
            case 11:
                ((ServerStateHandler) target).invoke(result);
                break;
            case 12:
                ((CallbackFunction) target).invoke(result);
                break;
            case 14:
                ((ServerStateHandler) target).invoke(result);
                break;
            case 15:
                ((CallbackFunction) target).invoke(result);
                break;
            case 17:
            case 18:
            case 19:
                ((ServerStateHandler) target).invoke(result);
                break;
            case 20:
                ((CallbackFunction) target).invoke(result);
                break;
            case 21:
                ((FileStatsCallback) target).invoke(result);
                break;
            case 22:
                ((CallbackFunction) target).invoke(result);
                break;
            case 24:
                ((FileStatsCallback) target).invoke(result);
                break;
            case 25:
                ((CallbackFunction) target).invoke(result);
                break;
            case 27:
                // Show the computed checksums in upper case
                HashFragment hfFrag = (HashFragment) target;
                // result must be a map keyed by algorithm name; a missing key or a null field
                // leaves that output untouched rather than clearing it.
                Map<String, String> results = (Map) result;
                // SHA-256 goes to a view looked up in rootView on each call, while MD5 and SHA-1
                // use edit fields held by the fragment.
                TextView sha256View = (TextView) hfFrag.rootView.findViewById(R.id.sha256);
                String md5 = results.get("MD5");
                if (hfFrag.md5Edit != null && md5 != null) {
                    hfFrag.md5Edit.setText(md5.toUpperCase());
                }
                String sha1 = results.get("SHA-1");
                if (hfFrag.sha1Edit != null && sha1 != null) {
                    hfFrag.sha1Edit.setText(sha1.toUpperCase());
                }
                String sha256 = results.get("SHA-256");
                if (sha256View != null && sha256 != null) {
                    sha256View.setText(sha256.toUpperCase());
                }
                break;
            case 28:
                ((InvokeCallback) target).invoke(result);
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        // Besides 10, 17 and 18, any kind without its own case ends in default, which expects
        // target to be a CallbackFunction whose result is a ConnectionSnapshot.
        switch (kind) {
            case 4:
                FileChooserDialog fcDlg = (FileChooserDialog) target;
                File file = (File) input;
                FragmentActivity activity = fcDlg.getActivity();
                // A null instance keeps the plain absolute path; each of the data and obb prefixes
                // needs its own flag before the path is mapped.
                StorageInfo instance = vFISHv.getInstance();
                String absolutePath = file.getAbsolutePath();
                // Paths under Android/data or Android/obb are mapped when the loophole is available
                return com.bumptech.glide.e_2.b(activity,
                        StorageCompat.isLoopholeSupported() && instance != null && (instance.hasLoopH0leAndroidData
                        && absolutePath.startsWith(instance.androidDataPath)
                        || instance.hasLoopH0leAndroidObb && absolutePath.startsWith(instance.androidObbPath))
                        ? FileUtil2.toLoopholePath(absolutePath) : absolutePath);
            case 6:
                ResourceHolder token = (ResourceHolder) target;
                List fileItems = (List) input;
                // A failed sort is only printed; the same list goes on down the chain in whatever
                // order the sort left it.
                try {
                    FileListSorter.sort(((FileBrowserFragment2) token.extra).sortConfig, fileItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return fileItems;
            case 7:
                Comparator comp = (Comparator) target;
                List listComp = (List) input;
                try {
                    // Sorts in place and returns the same list instance, with the same
                    // print-and-continue handling as case 6.
                    Collections.sort(listComp, comp);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return listComp;
            case 13:
                CallbackFunction fileTreeLoader = (CallbackFunction) target;
                return (List) fileTreeLoader.invoke(input);
            case 16:
                EditorWorkRunner editorWorkRunner = (EditorWorkRunner) target;
                return (NameNormalizer) editorWorkRunner.invoke(input);
            case 10:
            case 17:
            case 18:
            default:
                CallbackFunction function = (CallbackFunction) target;
                return (ConnectionSnapshot) function.invoke(input);
        }
    }

    @Override
    public void b(Object result) {
        // target is cast before the null check, so a wrong target type fails even when no uri
        // arrives.
        SettingsFragment mainFragment = (SettingsFragment) target;
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        FragmentActivity activity = mainFragment.getActivity();
        if (activity != null) {
            // Ask for the certificate password
            EditText passwordInput = new EditText(activity);
            passwordInput.setHint(mainFragment.getString(R.string.ssl_cert_password));
            // 129 is text input with the password variation, so typed characters are masked.
            passwordInput.setInputType(129);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(1);
            // 16 dp in pixels: at density 2.0 this gives 32 px left and right, 16 px top and none
            // at the bottom.
            int padding = (int) (16 * mainFragment.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding / 2, padding, 0);
            layout.addView(passwordInput);
            androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
            builder.E(R.string.ssl_cert_password);
            ((androidx.appcompat.app.j_2) builder.c).u = layout;
            // OK hands the fragment, the chosen uri and the password field to OkClickListener;
            // cancel has no listener of its own.
            builder.D(R.string.alert_dialog_ok, new OkClickListener(mainFragment, uri, passwordInput, 0));
            builder.z(R.string.cancel, null);
            builder.G();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FolderPickerDialog dialog = (FolderPickerDialog) target;
        // position indexes folderAdapter; a null item leaves the picker where it is.
        FileItem selection = dialog.folderAdapter.getItem(position);
        if (selection != null) {
            // currentPath is updated before loadFolder, so the dialog's stored path matches the
            // folder being listed; the hidden-file setting is carried over.
            dialog.currentPath = selection.getAbsPath();
            dialog.loadFolder(new File(dialog.currentPath), dialog.showHidden);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((ActionDispatcher) target).invoke(result);
    }
}
