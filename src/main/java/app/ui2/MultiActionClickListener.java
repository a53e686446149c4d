/*
 * One dialog button handler whose kind field picks among four unrelated actions, each casting
 * target and payload to its own types. Kinds 0 and 2 start a new thread running a task built from
 * this listener and the payload. Kind 1 deletes a photo from disk and from the media store and
 * then reloads the albums. Any other kind starts a URL download request from the download-select
 * activity and closes it. The which argument is never read, so every button this listener is
 * attached to does the same thing.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;

import app.dialog.TaskDispatcher;
import app.dispatch4.TaskRunner;
import app.gallery.VideoBucket;
import app.media.BaseMediaItem;
import app.media.DownloadRecord;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.DownloadSelectActivity;

import java.io.File;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public MultiActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                // Only the payload is used here; target is ignored and the work runs off the main
                // thread.
                DeviceInfo deviceInfo = (DeviceInfo) payload;
                TaskDispatcher taskDispatcher = new TaskDispatcher(28, this, deviceInfo);
                new Thread(taskDispatcher).start();
                return;
            case 1:
                PhotoFragment photoFragment = (PhotoFragment) target;
                BaseMediaItem baseMediaItem = (DownloadRecord) payload;
                if (photoFragment.photoAdapter != null) {
                    String path = baseMediaItem.path;
                    androidx.fragment.app.FragmentActivity activity = photoFragment.getActivity();
                    // An exception while checking the path leaves exists false, so a bad path
                    // skips the file delete without stopping the rest.
                    boolean exists = false;
                    File file = null;
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            File candidate = new File(path);
                            exists = candidate.exists();
                            file = candidate;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (exists) {
                        file.delete();
                    }
                    // Without an attached activity only the image file is removed; the thumbnail
                    // and both media store rows stay, though the albums still reload.
                    if (activity != null) {
                        String thumbnailPath = PhotoFragment.getThumbnailPath(activity, baseMediaItem.id);
                        boolean thumbExists = false;
                        File thumbFile = null;
                        try {
                            if (!TextUtils.isEmpty(thumbnailPath)) {
                                File thumbCandidate = new File(thumbnailPath);
                                thumbExists = thumbCandidate.exists();
                                thumbFile = thumbCandidate;
                            }
                            if (thumbExists) {
                                thumbFile.delete();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        long id = baseMediaItem.id;
                        ContentResolver contentResolver = activity.getContentResolver();
                        // The same id selects the image row by _id and its thumbnail rows by
                        // image_id; for id 42, both deletes pass the argument "42".
                        String[] selectionArgs = {String.valueOf(id)};
                        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", selectionArgs);
                        contentResolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id= ?", selectionArgs);
                    }
                    photoFragment.loadAlbums();
                    return;
                }
                return;
            case 2:
                VideoBucket videoBucket = (VideoBucket) payload;
                TaskRunner taskRunner = new TaskRunner(9, this, videoBucket);
                new Thread(taskRunner).start();
                return;
            default:
                DownloadSelectActivity downloadSelectActivity = (DownloadSelectActivity) target;
                // A URI the activity already holds wins; the text field is read only when that URI
                // is null or empty, and the value read stays on the activity.
                if (TextUtils.isEmpty(downloadSelectActivity.uriString)) {
                    downloadSelectActivity.uriString = ((EditText) payload).getText().toString();
                }
                // Only strings starting with http, which includes https, start a download;
                // anything else returns without a request and leaves the activity open.
                if (!TextUtils.isEmpty(downloadSelectActivity.uriString) && downloadSelectActivity.uriString.startsWith("http")) {
                    String url = downloadSelectActivity.uriString;
                    String folder = downloadSelectActivity.downloadDir;
                    Request request = new Request(140);
                    if (!TextUtils.isEmpty(url)) {
                        request.putString("url", url);
                    }
                    // An empty download folder is left out of the request rather than sent as an
                    // empty string.
                    if (!TextUtils.isEmpty(folder)) {
                        request.putString("downloadFolder", folder);
                    }
                    downloadSelectActivity.launchRequest(request);
                    downloadSelectActivity.finish();
                    return;
                }
                return;
        }
    }
}
