/*
 * The folder screen's Dropbox view model. The credential saved under "credential" in the
 * "FV-dropbox" preferences makes the client (getClient, which also keeps it as the shared client
 * the upload job uses); loadFolder lists a folder through DeleteAccountCoroutine.runListFolder in
 * the model's scope. A folder is named by its Dropbox path, "" being the root; the id and parent
 * maps are filled by the folder screen as it enters folders. The account details and space usage
 * are written by AccountInfoCoroutine for the about dialog.
 */
package app.drive.ui;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.x0_2;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.oauth.DbxCredential;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.cache.scan.BaseViewModel;
import app.codec.DelegateHolder;
import app.core.DataHolder;
import app.dropbox.DropboxClient;
import auth.Credential;
import fileinfo.PropertyHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DropboxMode extends BaseViewModel {
    /** The client of the last getClient, shared with the upload job. */
    public static DelegateHolder client;

    /** Folder path → display name. */
    public final Map folderIdNameMap = Collections.synchronizedMap(new HashMap());
    /** Folder path → the path of the folder it was entered from. */
    public final Map folderParentIdMap = Collections.synchronizedMap(new HashMap());
    /** The folder shown; "" is the root. */
    public String currentFolder = "";
    public String currentFolderId = "";
    public wb.b accountInfo;
    public wb.h_2 spaceUsage;

    public DropboxMode(Application application) {
        super(application);
        folderIdNameMap.put("", "/");
    }

    /** The saved credential, or null when none is stored or it cannot be read. */
    public static Credential getCredential(Context activity) {
        String json = activity.getSharedPreferences("FV-dropbox", 0).getString("credential", null);
        if (json == null) {
            return null;
        }
        DbxCredential saved;
        try {
            saved = DbxCredential.Reader.readFully(json);
        } catch (JsonReadException e) {
            return null;
        }
        return new Credential(saved.getAccessToken(), saved.getExpiresAt(), saved.getRefreshToken(), saved.getAppKey());
    }

    /** A client for the saved credential, or null without one. */
    public static DropboxClient getClient(Context activity) {
        Credential credential = getCredential(activity);
        if (credential == null) {
            return null;
        }
        DropboxClient dropboxClient = new DropboxClient(new PropertyHolder(8), credential);
        client = new DelegateHolder(new DataHolder(new PropertyHolder(8), dropboxClient));
        return dropboxClient;
    }

    /** The Dropbox path of the folder shown. */
    public String currentPath() {
        return currentFolder == null ? "" : currentFolder;
    }

    public String getPath() {
        return currentPath();
    }

    public void loadRoot(FragmentActivity activity) {
        loadFolder(activity, "");
    }

    /** Shows the folder: lists it in the model's scope; nothing happens without a credential. */
    public void loadFolder(FragmentActivity activity, String folder) {
        if (getClient(activity) == null) {
            return;
        }
        final String path = folder == null ? "" : folder;
        currentFolder = path;
        currentFolderId = path;
        final DeleteAccountCoroutine listing = new DeleteAccountCoroutine(client, path, activity, this);
        BuildersKt.launch(x0_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> listing.runListFolder(continuation));
    }

    @Override
    public void reload() {
        // The folder screen's reload has no activity to hand; the next loadFolder lists again.
    }
}
