/*
 * Lists the folders and search results of a Dropbox account for the file browser. Each remote
 * operation first reads the saved credential from shared preferences and does nothing if none is
 * saved. Otherwise it wraps a new k20.c_2 client in a CompatAdapter and launches a coroutine on a
 * scope taken from this view model. FileListCollector then applies each result by setting
 * currentPath3, building a Folder with buildFolder and posting it to folderLiveData. Navigation
 * shares two maps: folderIdNameMap gives each folder key a display name, and parentPathMap gives
 * each key its parent key.
 */
package app.sync;

import com.tellevo.file.R;

import android.app.Application;
import android.text.TextUtils;

import cn.talbetor.common.FileTypes;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.file.FileType;

import app.compat2.CompatAdapter;

import app.filebrowser2.AppStateViewModel;
import app.filebrowser2.FeatureSet;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import util.FileUtils;

import com.dropbox.core.util.LangUtil;

public final class DropboxFileViewModel extends AppStateViewModel implements dropbox.DropboxViewModel {
    /**
     * One shared FeatureSet instance. loadFiles posts it, and FileListCollector posts it again
     * after each folder or search result it applies.
     */
    public static final FeatureSet defaultOptions = new FeatureSet(false, true, true, false, false, false, false, true, true,
            true, false, false, true, false, 132);
    /**
     * Static, so every instance shares it. loadFolder and searchFiles overwrite it with the
     * adapter of the latest request they start.
     */
    public static CompatAdapter pendingRequest;
    /**
     * Maps a folder key to its display name, with the root "" mapped to "/" by loadRoot.
     * Collections.synchronizedMap makes each single get or put synchronized, but a sequence of
     * calls is not.
     */
    public final Map folderIdNameMap;
    /**
     * Maps a folder key to its parent key. buildFolder follows it to build absolute paths, and
     * openParentFolder follows it to step up one level.
     */
    public final Map parentPathMap;
    public wb.b filesClient;
    public wb.h_2 continueClient;
    /**
     * Key of the folder on screen. The empty string is the root, and "?Search" is set while search
     * results are shown.
     */
    public String currentPath3;
    public final androidx.lifecycle.g0_2 pathLive;
    public final androidx.lifecycle.g0_2 folderLive;
    public String searchQuery;
    public boolean isLoading;
    public WeakReference activityRef;
    public final androidx.lifecycle.g0_2 errorLive;

    /**
     * Both currentPath3 and searchQuery start empty, so a new model begins at the root and
     * canNavigateUp returns false.
     */
    public DropboxFileViewModel(Application application) {
        super(application);
        g00.k_2.f(application, "application");
        this.currentPath3 = "";
        this.searchQuery = "";
        this.pathLive = new androidx.lifecycle.g0_2("");
        this.folderLive = new androidx.lifecycle.g0_2();
        this.errorLive = new androidx.lifecycle.g0_2();
        new androidx.lifecycle.g0_2();
        this.folderIdNameMap = Collections.synchronizedMap(new HashMap());
        this.parentPathMap = a50.a_2.p();
    }

    /**
     * Reads the "credential" entry of the private "FV-dropbox" preferences, which saveCredential
     * writes, and returns null if none is saved. Otherwise the string is parsed by the reader in
     * mb.b.f and the parser is closed in a finally block. A parse failure is converted through
     * lb.a_2.b. An IOException is turned into an assertion because the input is an in-memory
     * String. Any other throwable leaves unchanged through rethrow$.
     */
    public static mb.b loadCredential(androidx.fragment.app.o0 activity) {
        try {
            g00.k_2.f(activity, "activity");
            String string = activity.getSharedPreferences("FV-dropbox", 0).getString("credential", null);
            if (string == null) {
                return null;
            }
            lb.c_2 reader = mb.b.f;
            Object credential;
            try {
                if (false) {
                    throw (fc.f_2) null;
                }
                gc.b parser = lb.c_2.d.g(string);
                try {
                    credential = reader.f(parser);
                } finally {
                    parser.close();
                }
            } catch (fc.f_2 e) {
                throw lb.a_2.b(e);
            } catch (IOException e2) {
                throw LangUtil.mkAssert("IOException reading from String", e2);
            }
            return (mb.b) credential;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns each listed entry into a remote FileItem under parentPath. A tb.t_2 entry becomes a
     * directory and a tb.q_2 entry becomes a file. Any other entry keeps the defaults: length 0, a
     * null link and indicator path, and the otherfile icon.
     */
    public static ArrayList toFileItems(List list, String parentPath) {
        Long l = 0L;
        ArrayList arrayList = new ArrayList();
        for (tb.f0_2 entry : (List<tb.f0_2>) list) {
            FileItem file = new FileItem();
            String name = entry.a();
            g00.k_2.e(name, "getName(...)");
            boolean z = entry instanceof tb.t_2;
            file.setName(name);
            file.setIsDirectory(Boolean.valueOf(z));
            file.parentPath = parentPath;
            file.isRemote = Boolean.TRUE;
            file.setCount(1);
            file.setLength(l);
            // The default icon stays only when neither the suffix lookup nor the MIME checks below
            // find a match.
            int iconRes = R.drawable.otherfile;
            boolean isFile = entry instanceof tb.q_2;
            int i2 = 0;
            String indicatorPath;
            FileType type;
            String link;
            if (isFile) {
                tb.q_2 fileMetadata = (tb.q_2) entry;
                file.setLastModified(fileMetadata.g.getTime());
                file.setLength(fileMetadata.j);
                file.setMd5(fileMetadata.r);
                file.setAbsPath(fileMetadata.f);
                indicatorPath = fileMetadata.b;
                link = fileMetadata.c;
                file.setCreatedTime(fileMetadata.h.getTime());
                String suffix = FileUtils.getSuffix(file.getName());
                type = FileTypes.fromSuffix(suffix);
                if (type != null) {
                    iconRes = type.iconRes;
                }
                String mime = FileUtils.getMimeType(file.getName(), false);
                // The MIME checks run after the suffix lookup, so they override its icon. Video is
                // tested last, so it wins when both checks match.
                if (mime != null && p00.u_2.r(mime, "image", false)) {
                    iconRes = R.drawable.icon_jpg;
                }
                if (mime != null && p00.u_2.r(mime, "video", false)) {
                    iconRes = R.drawable.icon_mpg;
                }
            } else {
                indicatorPath = null;
                if (z) {
                    // Folders get Long.MIN_VALUE as their time and a length of 0, because the
                    // metadata carries no time or size for them.
                    file.setLastModified(Long.MIN_VALUE);
                    file.setLength(l);
                    tb.t_2 folderMetadata = (tb.t_2) entry;
                    file.setAbsPath(folderMetadata.f);
                    indicatorPath = folderMetadata.b;
                    link = folderMetadata.c;
                    file.setUriStr(folderMetadata.g);
                    iconRes = R.drawable.folder;
                    type = null;
                } else {
                    type = null;
                    link = null;
                }
            }
            file.link = link;
            file.setIndicatorPath(indicatorPath);
            if (z) {
                // Directories always use ic_folder here, whatever iconRes holds. Files use the
                // icon chosen above.
                file.imageable = new DropboxFileIcon(link, R.drawable.ic_folder, file.getColor(), file.getLength().longValue(), true);
            } else {
                file.imageable = new DropboxFileIcon(link, iconRes, file.getColor(), file.getLength().longValue(), false);
            }
            // The cover URI uses iconRes, so a folder's cover is R.drawable.folder while its
            // imageable uses ic_folder.
            file.setCoverImgUri("drawable://" + iconRes);
            if (type != null) {
                // The suffix field stores the FileType ordinal. A file whose suffix FileTypes does
                // not know stores 0, and a directory always stores -1.
                i2 = type.ordinal();
            }
            if (z) {
                i2 = -1;
            }
            file.setSuffix(i2);
            arrayList.add(file);
        }
        return arrayList;
    }

    /**
     * Overwrites the single saved credential through apply(), which writes in the background.
     * loadCredential must be able to parse the toString() form written here.
     */
    public static void saveCredential(androidx.fragment.app.o0 activity, mb.b credential) {
        activity.getSharedPreferences("FV-dropbox", 0).edit().putString("credential", credential.toString()).apply();
    }

    @Override
    public final boolean canNavigateUp() {
        return !g00.k_2.a(this.currentPath3, "");
    }

    @Override
    public final boolean navigateUp() {
        // The activity is held only weakly and may be gone. In that case nothing is loaded, yet
        // true is still returned.
        if (g00.k_2.a(this.currentPath3, "")) {
            return false;
        }
        Reference weakReference = this.activityRef;
        androidx.fragment.app.o0 activity;
        if (weakReference != null) {
            activity = (androidx.fragment.app.o0) weakReference.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            openParentFolder(activity);
        }
        return true;
    }

    @Override
    public final void loadFiles() {
        // Sets the loading flag and reposts defaultOptions without fetching anything from the
        // server.
        this.loading = true;
        postFeature(defaultOptions);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean isAllowed(String str) {
        // True only when str equals currentPath3 exactly. TextUtils.equals also counts two nulls
        // as equal.
        return TextUtils.equals(str, this.currentPath3);
    }

    /**
     * Builds a fresh config and client from the saved credential on every call. It differs from
     * refreshFiles only in the trailing case index, 0 here and 1 there.
     */
    public final void loadAccount(androidx.fragment.app.o0 activity) {
        ly.i config = new ly.i(8);
        mb.b credential = loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(config, credential);
            CompatAdapter adapter = new CompatAdapter(client);
            s00.d0_2.x(androidx.lifecycle.x0_2.f(this), null, null, new AccountInfoCoroutine(adapter, activity, this, null, 0), 3);
        }
    }

    /**
     * str is the folder key to list, where "" is the root. The adapter is also stored in the
     * static pendingRequest.
     */
    public final void loadFolder(androidx.fragment.app.o0 activity, String str) {
        ly.i config = new ly.i(8);
        mb.b credential = loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(config, credential);
            CompatAdapter adapter = pendingRequest = new CompatAdapter(client);
            s00.d0_2.x(androidx.lifecycle.x0_2.f(this), null, null, new DeleteAccountCoroutine(adapter, str, activity, this, null, 1), 3);
        }
    }

    /**
     * Registers "/" as the root's name before loading, so buildFolder can name the root and end
     * its path walk there.
     */
    public final void loadRoot(androidx.fragment.app.o0 activity) {
        Map map = this.folderIdNameMap;
        g00.k_2.e(map, "folderIdNameMap");
        map.put("", "/");
        loadFolder(activity, "");
    }

    /**
     * A null query is treated as "". The adapter is stored in pendingRequest, as in loadFolder.
     */
    public final void searchFiles(androidx.fragment.app.o0 activity, String str, String str2) {
        if (str == null) {
            str = "";
        }
        ly.i config = new ly.i(8);
        mb.b credential = loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(config, credential);
            CompatAdapter adapter = pendingRequest = new CompatAdapter(client);
            s00.d0_2.x(androidx.lifecycle.x0_2.f(this), null, null, new androidx.lifecycle.n0_2(adapter, str, this, str2, null, 16), 3);
        }
    }

    public final void refreshFiles(androidx.fragment.app.o0 activity) {
        ly.i config = new ly.i(8);
        mb.b credential = loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(config, credential);
            CompatAdapter adapter = new CompatAdapter(client);
            s00.d0_2.x(androidx.lifecycle.x0_2.f(this), null, null, new AccountInfoCoroutine(adapter, activity, this, null, 1), 3);
        }
    }

    /**
     * Returns the absolute path of the folder currently posted. It falls back to "/" when there is
     * no folder, no header item or no absPath. For example, the header FileListCollector builds
     * for search results has no absPath, so "/" is returned then.
     */
    public final String getCurrentPath() {
        Folder folder = (Folder) this.folderLiveData.d();
        if (folder != null) {
            FileItem item = folder.fileItem;
            if (item != null) {
                String absPath = item.getAbsPath();
                if (absPath != null) {
                    return absPath;
                }
            }
        }
        return "/";
    }

    @Override
    public final String currentPath() {
        return getCurrentPath();
    }

    /**
     * Loads the mapped parent when the current key has a non-null entry. Otherwise it falls back
     * to the root, which is the case after a search unless "?Search" happens to be a key.
     */
    public final void openParentFolder(androidx.fragment.app.o0 activity) {
        String current = this.currentPath3;
        Map map = this.parentPathMap;
        if (map.containsKey(current)) {
            String parent = (String) map.get(this.currentPath3);
            if (parent != null) {
                loadFolder(activity, parent);
                return;
            }
        }
        loadRoot(activity);
    }

    public final void moveFiles(androidx.fragment.app.o0 activity, String fromPath, String str2) {
        g00.k_2.f(fromPath, "fromPath");
        ly.i config = new ly.i(8);
        mb.b credential = loadCredential(activity);
        if (credential != null) {
            k20.c_2 client = new k20.c_2(config, credential);
            CompatAdapter adapter = new CompatAdapter(client);
            s00.d0_2.x(androidx.lifecycle.x0_2.f(this), null, null, new FileOpsCoroutine(adapter, fromPath, str2, activity, this, null, 2), 3);
        }
    }

    /**
     * Builds the header item for folder key str and then the sorted child items. The header's
     * parentPath is the mapped parent, or "" when none is mapped. When str is null, as for search
     * results, the header keeps no name and no absPath.
     */
    public final Folder buildFolder(List list, String str) {
        Folder folder = new Folder();
        FileItem file = new FileItem();
        file.setIsDirectory(Boolean.TRUE);
        file.setCoverImgUri("drawable://" + R.drawable.folder);
        file.setSuffix(-1);
        file.setCount(1);
        Map map = this.parentPathMap;
        if (map.containsKey(str)) {
            file.parentPath = (String) map.get(str);
        } else {
            file.parentPath = "";
        }
        if (str != null) {
            Map map2 = this.folderIdNameMap;
            String name = (String) map2.get(str);
            file.setName(name);
            // Records the folder's display name in the inherited currentPath.
            currentPath = name;
            Stack stack = new Stack();
            stack.push(str);
            String str2 = str;
            // Walk up the parent chain until the root (or a self-referencing entry) is reached.
            while (!map.isEmpty()) {
                String parentId = null;
                if (map.get(str2) != null) {
                    parentId = (String) map.get(str2);
                }
                if (parentId == null || g00.k_2.a(parentId, str2)) {
                    break;
                }
                stack.push(parentId);
                str2 = parentId;
            }
            StringBuilder sb = new StringBuilder();
            while (!stack.isEmpty()) {
                String str3 = (String) stack.pop();
                if ("".equals(str3)) {
                    sb.append("/");
                } else {
                    String folderName = (String) map2.get(str3);
                    sb.append(folderName);
                    // A segment already named "/" gets no extra separator, so it never produces
                    // "//".
                    if (!g00.k_2.a(folderName, "/")) {
                        sb.append("/");
                    }
                }
            }
            file.setAbsPath(currentName = sb.toString());
        }
        folder.fileItem = file;
        // The children take str as their parentPath and are sorted with sortList before they are
        // attached.
        ArrayList fileItems = toFileItems(list, str);
        sortList(fileItems);
        folder.items = fileItems;
        return folder;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }
}
