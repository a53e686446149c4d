/*
 * A Play services API client under the name the location settings check uses, as a plain
 * stand-in: no Play services connection is made here, so every call executed through it gives a
 * task that fails with an ApiException (API not connected), which goes to the task's failure
 * listeners. The Dropbox thumbnail loader reaches a client of the same name that holds the
 * Dropbox files requests: fetchThumbnail hands the path on to them.
 */
package app.api;

import android.app.Activity;
import android.content.Context;

import com.dropbox.core.DbxDownloader;
import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.apicall.RemoteCallBuilder;
import app.holder.TypedHolder;
import app.tasks.PendingTask;

public class ApiClient {
    public final Context context;
    public final Activity activity;
    public final TypedHolder api;
    public final Options options;
    public final ApiSettings settings;
    public final DbxUserFilesRequests files;

    public ApiClient(Context context, Activity activity, TypedHolder api, Options options, ApiSettings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.files = null;
    }

    public ApiClient(DbxUserFilesRequests files) {
        this.context = null;
        this.activity = null;
        this.api = null;
        this.options = null;
        this.settings = null;
        this.files = files;
    }

    public PendingTask execute(int method, RemoteCallBuilder.Call call) {
        PendingTask task = new PendingTask();
        task.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return task;
    }

    /** The thumbnail of the Dropbox file at path: its metadata and its image stream. */
    public hb.n_2 fetchThumbnail(String path) throws hb.o_2 {
        try {
            DbxDownloader downloader = files.getThumbnail(path);
            return new hb.n_2(downloader.getResult(), downloader.getInputStream());
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }
}
