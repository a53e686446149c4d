/*
 * A non-searchable view model for browsing a remote WebDAV server. loadUrl hands a SuspendTask for
 * a URL to the view-model scope, and toFileItem turns a DavEntry into a FileItem whose inner path
 * is rebuilt from serverBaseUrl. loadFiles only raises the loading flag.
 */
package app.filebrowser2;

import dramerex.c3_2;

import android.app.Application;
import android.text.TextUtils;

import app.core.FileUtil2;
import app.webview.dispatch.DispatchHolder;
import app.shared.ResourceInfo;
import app.folder.SuspendTask;
import app.webdav.DavEntry;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URI;
import java.util.Date;

public final class RemoteFileViewModel
        extends
            BaseViewModel {
    public static final FeatureSet defaultState = new FeatureSet(false, false, false, false, false, false, false, false, false, false, false, false, false, false, 536870911);
    public String title = "";
    public String currentPath2 = "";
    /**
     * toFileItem puts this in front of each entry's URI path to build the inner path.
     */
    public String serverBaseUrl = "http://localhost:8800";
    public FileItem currentItem = new FileItem();
    public final DispatchHolder serverHandle = new DispatchHolder((byte) 0, 21);
    /** The WebDAV client of the folder loads; userName and password answer its authentication. */
    public final webdav.WebDavClient client = new webdav.WebDavClient();
    public String userName = "";
    public String password = "";

    public RemoteFileViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void refresh() {
        throw null;
    }

    @Override
    public final void loadFiles() {
        this.loading = true;
    }

    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        var scope = androidx.lifecycle.x0_2.f(this);
        s00.d0_2.x(scope, null, null,
            new SuspendTask(this, url, null, 28),
            3
        );
    }

    public final FileItem toFileItem(DavEntry entry, String parentPath) {
        ResourceInfo fileInfo = entry.info;
        // Only the WebDAV collection type "httpd/unix-directory" marks a folder; any other or
        // missing content type is treated as a file.
        boolean isDirectory = "httpd/unix-directory".equals(fileInfo.contentType);
        String name = entry.getName();
        URI uri = entry.uri;
        String remotePath = uri.getPath();

        int iconId = 0;
        int icon = R.drawable.otherfile;
        FileType fileType = null;

        // For files, the extension picks a type icon. An image MIME type overrides it with the JPG
        // icon, and that icon later makes the cover point at the file itself.
        if (!isDirectory) {
            fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
            if (fileType != null) {
                icon = fileType.iconRes;
            }
            if ("image".equals(FileUtil2.getMimeType(name, false))) {
                icon = R.drawable.icon_jpg;
            }
        }
        else {
            icon = R.drawable.folder;
        }

        String drawable = c3_2.j(icon, "drawable://");
        FileItem fileItem = new FileItem();
        // A trailing slash is dropped, so a folder name "docs/" becomes "docs".
        if (name != null && StringsKt.endsWith(name, "/", false)) {
            name = name.substring(0, name.length() - 1);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        }

        fileItem.setName(name);
        fileItem.setIsDirectory(isDirectory);

        if (fileType != null) {
            iconId = fileType.ordinal();
        }

        // Suffix is -1 for folders, the FileType ordinal for known types, and 0 when the type is
        // unknown.
        fileItem.setSuffix(isDirectory ? -1 : iconId);
        fileItem.setCoverImgUri(drawable);
        fileItem.setLastModified(0L);

        Date modified = fileInfo.modified;
        if (modified != null) {
            fileItem.setLastModified(modified.getTime());
        }

        // path stays null if uri.toString throws, and absPath is then set to null.
        String path = null;

        try {
            path = uri.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fileItem.setAbsPath(path);

        // The inner path is serverBaseUrl followed directly by the URI path, with no separator
        // added; a path of "/dav/a.jpg" is simply appended to the base.
        fileItem.setInnerPath(this.serverBaseUrl + remotePath);

        if (icon == R.drawable.icon_jpg) {
            fileItem.setCoverImgUri(fileItem.getInnerPath());
        }

        fileItem.setLength(fileInfo.length);
        fileItem.setCount(1);
        fileItem.setIsShow(Boolean.TRUE);
        fileItem.setIsRemote(Boolean.FALSE);
        fileItem.setTime(System.currentTimeMillis());
        boolean hidden = true;

        // Names starting with '.' are marked hidden; an empty or null name is not.
        if (TextUtils.isEmpty(name) || '.' != name.charAt(0)) {
            hidden = false;
        }

        fileItem.setIsHidden(hidden);
        String contentType = fileInfo.contentType;
        // An empty content type leaves the new item's contentType as it was.
        if (!TextUtils.isEmpty(contentType)) {
            fileItem.contentType = contentType;
        }

        fileItem.parentPath = parentPath;
        return fileItem;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }
}
