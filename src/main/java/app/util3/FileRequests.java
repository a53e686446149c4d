package app.util3;

import android.os.ParcelUuid;

import com.tellevo.datadroid.requestmanager.Request;

import com.tellevo.file.file.WebDavFile;

/**
 * Builds the requests that the file screens hand to the request service (FishRequestService),
 * with the type code and the keys that the service's job for that type reads:
 * 103 properties of a path ("filePath", "innerPath") or of a cached list ("filePathList"),
 * 113 the selection to keep for a later paste ("filePathList"), 104 a rename ("path", "dest",
 * "pathRefresh", "session"), 176 extracting an archive ("zipPath", "extractPath", "charset",
 * "password", "uuidForPwdWrong"), 304 and 306 renaming and deleting on a WebDAV server
 * ("webDavFile", "innerPath", "destination"). Keys whose value is null are left out.
 */
public final class FileRequests {
    private FileRequests() {
    }

    // Properties of one file; innerPath is the path inside an archive, if any.
    public static Request filePathRequest(String filePath, String innerPath) {
        Request request = new Request(103);
        if (filePath != null) {
            request.putString("filePath", filePath);
        }
        if (innerPath != null) {
            request.putString("innerPath", innerPath);
        }
        return request;
    }

    // Properties of several files; the list waits in the parcel cache under uuid.
    public static Request fileListRequest(ParcelUuid uuid) {
        Request request = new Request(103);
        request.putParcelable("filePathList", uuid);
        return request;
    }

    // Keeps the cached list under uuid as the selection that a later copy or move pastes.
    public static Request trackedFileListRequest(ParcelUuid uuid) {
        Request request = new Request(113);
        request.putParcelable("filePathList", uuid);
        return request;
    }

    // Renames path to dest; pathRefresh is the folder to reload and session the list session.
    public static Request renameRequest(String path, String dest, String pathRefresh, String session) {
        Request request = new Request(104);
        request.putString("path", path);
        request.putString("dest", dest);
        if (pathRefresh != null) {
            request.putString("pathRefresh", pathRefresh);
        }
        if (session != null) {
            request.putString("session", session);
        }
        return request;
    }

    // Extracts a 7z, RAR or other archive that the extract library reads; sessionId is told a
    // wrong password.
    public static Request zipExtractRequest(String zipPath, String extractPath, String charset, String password, String sessionId) {
        Request request = new Request(176);
        request.putString("zipPath", zipPath);
        request.putString("extractPath", extractPath);
        if (charset != null) {
            request.putString("charset", charset);
        }
        if (password != null) {
            request.putString("password", password);
        }
        if (sessionId != null) {
            request.putString("uuidForPwdWrong", sessionId);
        }
        return request;
    }

    // Renames innerPath on the WebDAV server of file to destination.
    public static Request webDavRenameRequest(WebDavFile file, String innerPath, String destination) {
        Request request = new Request(304);
        if (file != null) {
            request.putSerializable("webDavFile", file);
        }
        if (innerPath != null) {
            request.putString("innerPath", innerPath);
        }
        request.putString("destination", destination);
        return request;
    }

    // Deletes innerPath on the WebDAV server of file.
    public static Request webDavDeleteRequest(WebDavFile file, String innerPath) {
        Request request = new Request(306);
        if (file != null) {
            request.putSerializable("webDavFile", file);
        }
        if (innerPath != null) {
            request.putString("innerPath", innerPath);
        }
        return request;
    }
}
