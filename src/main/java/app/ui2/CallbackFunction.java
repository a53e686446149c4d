/*
 * Backs many callbacks with one Function1 class whose constructor type picks the branch that
 * invoke runs on each call. Data branches update or load file lists, SMB listings and device or
 * trash lists, and type 29 delegates to the wrapped function. The class keeps no changing state
 * between calls; case 0 reads static flags of FileBrowserFragment2, and case 6 locks the loader it
 * is given.
 */
package app.ui2;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.syvaria.Log2;
import app.fileops.MountInfoReader;
import app.support4.FileItemFactory;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.FileItem;
import com.tellevo.file.file.FileSourceLoader;
import com.tellevo.file.file.JcifsFile;

import java.util.ArrayList;
import java.util.List;

/**
 * One function class for many callbacks, chosen by type. Most types print a Throwable and return
 * rz.u_2.a. Types 0, 6, 13, 15, 24 and 28 return data; type 29 gives back what its function makes of the value.
 */
public class CallbackFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Chosen once at construction and switched on by every invoke call; any value without its own
     * case, including negatives and numbers above 29, falls to the default branch, which prints
     * the Throwable.
     */
    public final int type;

    public CallbackFunction(int type) {
        this.type = type;
    }

    /** The function that type 29 hands each value to. */
    public Object function;

    /**
     * Only type 29 ever reads function; for every other type the value passed here is kept but
     * ignored.
     */
    public CallbackFunction(int type, Object function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The cast is unchecked, so a list holding other element types fails only inside
                // the loop, when an element is read as FileItem.
                List<FileItem> list = (List) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(list, "fileItems");
                // Mount state is read once before the loop, so every item in one call is updated
                // against the same value; each FileItem is changed in place and the same list
                // object is returned, and an empty list comes back unchanged.
                boolean isExternalStorageMounted = AppUtils2.isExternalStorageMounted();
                for (FileItem fileItem : list) {
                    FileItemFactory.updateFileItem(fileItem, isExternalStorageMounted, FileBrowserFragment2.isSelectMode, FileBrowserFragment2.sEnableFlagB, FileBrowserFragment2.DEFAULT_LOCALE);
                }
                return list;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                // Cases that call printStackTrace directly throw NullPointerException for a null
                // argument; only cases 5 and 12 guard against null, and cases 3 and 16 never touch
                // the argument.
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                th.printStackTrace();
                Log2.error(th, "error");
                return rz.u_2.a;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                return rz.u_2.a;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(th, "throwable");
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                if (th != null) {
                    th.printStackTrace();
                }
                return rz.u_2.a;
            }
            case 6: {
                FileSourceLoader jcifsFile = (FileSourceLoader) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(jcifsFile, "jcifsFile");
                // The loader itself is the lock, so this listing cannot overlap other code
                // synchronized on the same FileSourceLoader instance.
                synchronized (jcifsFile) {
                    String path = jcifsFile.host;
                    // The logged URL is host followed by parentId when present, e.g. host "nas"
                    // and parentId "/docs" log "url: nas/docs".
                    StringBuilder sb = new StringBuilder(path);
                    String str = jcifsFile.parentId;
                    if (str != null) {
                        sb.append(str);
                    }
                    Log.d("SmbjFile", "url: " + sb.toString());
                    // A host starting with a slash or backslash is never listed and yields null; a
                    // listing that comes back null also yields null, so callers get either a
                    // non-null list or null.
                    if (!path.startsWith("/") && !path.startsWith("\\")) {
                        ArrayList files = jcifsFile.listFiles();
                        if (files != null) {
                            return files;
                        }
                    }
                    return null;
                }
            }
            case 7: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 8: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 9:
                // Type 9 never returns a value: a non-null argument raises ClassCastException, and
                // null reaches throw null, which Java turns into a NullPointerException if
                // g00.k_2.c has not already thrown.
                if (obj == null) {
                    boolean copyPending = FileBrowserFragment2.copyPending;
                    g00.k_2.c(null);
                    throw null;
                }
                throw new ClassCastException();
            case 10: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 11: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 12: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                if (th != null) {
                    th.printStackTrace();
                }
                // Logged even when th is null, in which case the message reads "error: null".
                Log.e("FVFrag", "error: " + th);
                return rz.u_2.a;
            }
            case 13: {
                JcifsFile jcifsFile = (JcifsFile) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(jcifsFile, "jcifsFile");
                // Cases 13 and 15 are identical: each returns the JcifsFile's list(null) result as
                // it is.
                return jcifsFile.list(null);
            }
            case 14: {
                Throwable th = (Throwable) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(th, "throwable");
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 15: {
                JcifsFile jcifsFile = (JcifsFile) obj;
                boolean copyPending = FileBrowserFragment2.copyPending;
                g00.k_2.f(jcifsFile, "jcifsFile");
                return jcifsFile.list(null);
            }
            case 16: {
                Throwable th = (Throwable) obj;
                return rz.u_2.a;
            }
            case 17:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 18:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 19:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 20:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 21: {
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                Log2.error(th, "error");
                return rz.u_2.a;
            }
            case 22: {
                Throwable th = (Throwable) obj;
                g00.k_2.f(th, "throwable");
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 23: {
                Throwable th = (Throwable) obj;
                g00.k_2.f(th, "throwable");
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 24:
                // The SettingsFragment is only cast and handed to g00.k_2.f; the returned value is
                // DeviceUtils.getDevices() passed through sz.k_2.O.
                g00.k_2.f((SettingsFragment) obj, "it");
                return sz.k_2.O(DeviceUtils.getDevices());
            case 25:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 26: {
                Throwable th = (Throwable) obj;
                g00.k_2.f(th, "throwable");
                th.printStackTrace();
                return rz.u_2.a;
            }
            case 27:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
            case 28:
                // As in case 24, the FragmentActivity is only cast and given to g00.k_2.f; the
                // result is the list from MountInfoReader.loadTrashList().
                g00.k_2.f((FragmentActivity) obj, "it");
                return MountInfoReader.loadTrashList();
            case 29:
                // Needs the two-argument constructor with a Function1; if the object was built
                // with the one-argument constructor, function is null and this call throws
                // NullPointerException.
                return ((kotlin.jvm.functions.Function1) this.function).invoke(obj);
            default:
                ((Throwable) obj).printStackTrace();
                return rz.u_2.a;
        }
    }
}
