/*
 * Builds the requests that the media, app and file screens hand to the request service, with the
 * type code and the keys that the service's job for that type reads: 103 properties of a path
 * ("filePath", "innerPath") or of a cached list ("filePathList"), 105 the live wallpaper scan,
 * 106 the app scan, 108 / 109 pasting the kept selection into "toPath" as a copy / a move, 110 the
 * MediaStore MIME type scan, 111 the image bucket scan, 112 the video bucket scan, 113 keeping a
 * cached list ("filePathList") as the selection a later paste reads, 115 the APK file info
 * ("filePath"). Keys whose value is null are left out.
 */
package requests;

import android.os.ParcelUuid;

import com.foxykeep.datadroid.requestmanager.Request;

public final class MediaRequests {

    /**
     * The call log's call-type scan (GetCallLogOperation). No sender or service entry in the tree
     * names its code; 107 is the free code among the media scans (105 to 112).
     */
    public static final int REQUEST_CALL_LOG = 107;

    private MediaRequests() {
    }

    // 103: properties

    public static Request getFileProperty(String filePath, String innerPath) {
        Request request = new Request(103);
        if (filePath != null) {
            request.put("filePath", filePath);
        }
        if (innerPath != null) {
            request.put("innerPath", innerPath);
        }
        return request;
    }

    public static Request property(String filePath, String innerPath) {
        return getFileProperty(filePath, innerPath);
    }

    public static Request createPropertyRequest(String filePath, String innerPath) {
        return getFileProperty(filePath, innerPath);
    }

    public static Request createRequest(String filePath, String innerPath) {
        return getFileProperty(filePath, innerPath);
    }

    /** Properties of the list cached in FilesListCache under uuid. */
    public static Request getFilesProperty(ParcelUuid uuid) {
        Request request = new Request(103);
        request.put("filePathList", uuid);
        return request;
    }

    public static Request property(ParcelUuid uuid) {
        return getFilesProperty(uuid);
    }

    public static Request createPropertyListRequest(ParcelUuid uuid) {
        return getFilesProperty(uuid);
    }

    // 113: keep a cached list as the selection to paste

    public static Request copyFiles(ParcelUuid uuid) {
        Request request = new Request(113);
        request.put("filePathList", uuid);
        return request;
    }

    public static Request copy(ParcelUuid uuid) {
        return copyFiles(uuid);
    }

    public static Request createCopyRequest(ParcelUuid uuid) {
        return copyFiles(uuid);
    }

    public static Request copyApkRequest(ParcelUuid uuid) {
        return copyFiles(uuid);
    }

    // 108 / 109: paste the kept selection

    public static Request copyFiles(String toPath) {
        Request request = new Request(108);
        if (toPath != null) {
            request.put("toPath", toPath);
        }
        return request;
    }

    public static Request moveFiles(String toPath) {
        Request request = new Request(109);
        if (toPath != null) {
            request.put("toPath", toPath);
        }
        return request;
    }

    // scans

    /** The live wallpaper apps (105). */
    public static Request createRequest() {
        return new Request(105);
    }

    /** The installed apps (106). */
    public static Request getAppsRequest() {
        return new Request(106);
    }

    public static Request createAppsRequest() {
        return getAppsRequest();
    }

    /** The call types of the call log, see {@link #REQUEST_CALL_LOG}. */
    public static Request getMediaList() {
        return new Request(REQUEST_CALL_LOG);
    }

    /** The MIME types in MediaStore (110). */
    public static Request scanFileTypes() {
        return new Request(110);
    }

    /** The image buckets (111). */
    public static Request getAlbumsBucket() {
        return new Request(111);
    }

    public static Request getAlbumsBucketRequest() {
        return getAlbumsBucket();
    }

    /** The video buckets (112). */
    public static Request getVideosBucketRequest() {
        return new Request(112);
    }

    public static Request loadVideos() {
        return getVideosBucketRequest();
    }

    /** The file info of an APK (115). */
    public static Request fileInfoRequest(String filePath) {
        Request request = new Request(115);
        if (filePath != null) {
            request.put("filePath", filePath);
        }
        return request;
    }
}
