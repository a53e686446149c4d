package com.tellevo.file;

import android.os.ParcelUuid;
import android.text.TextUtils;

import cn.talbetor.model.UriList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.CredentialFile;
import com.tellevo.file.file.FileAccess;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.RemoteFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.file.WebDAVOKhttpFile;
import com.tellevo.file.file.WebDavFile;

import app.util3.FileRequests;

/**
 * Builds the requests of the archive, delete and remote screens for the request service, with
 * the type code and keys that the service's job for that type reads (the same requests the Java
 * screens build by hand): 103 properties, 98/100 trash or delete a cached list, 113 with no list
 * drops the kept selection, 116/170 create a zip or another archive, 117 extract a zip, 120 list
 * a zip in a charset, 150 extract a RAR, 173 test an archive (password, errors), 176 extract with
 * the extract library, 190 ask whether a zip is encrypted, 300/301 and 302/303/304/306 download,
 * upload, rename and delete on a WebDAV server, 310/311 SMB, 330/331 FTP, 340/341 SFTP download
 * and upload, 510 download the cached cloud folder, 520/521 download and upload on OneDrive, 604
 * copy a list of URIs. Keys whose value is null are left out.
 */
public final class ArchiveRequestFactory {
    private ArchiveRequestFactory() {
    }

    // Properties of one file; innerPath is the path inside an archive, if any.
    public static Request createPropertyRequest(String filePath, String innerPath) {
        return FileRequests.filePathRequest(filePath, innerPath);
    }

    // The property request of the long-press menu.
    public static Request create(String filePath, String innerPath) {
        return FileRequests.filePathRequest(filePath, innerPath);
    }

    // Moves the FilesList cached under uuid to the trash.
    public static Request getMoveToTrashRequest(ParcelUuid uuid) {
        Request request = new Request(98);
        if (uuid != null) {
            request.putParcelable("filePathList", uuid);
        }
        return request;
    }

    // Deletes the FilesList cached under uuid.
    public static Request getDeleteRequest(ParcelUuid uuid) {
        Request request = new Request(100);
        if (uuid != null) {
            request.putParcelable("filePathList", uuid);
        }
        return request;
    }

    // The folder chooser was closed: the kept selection is dropped.
    public static Request createDismissRequest() {
        return new Request(113);
    }

    // Copies the URIs of list into the folder toPath.
    public static Request createCopyRequest(UriList list, String toPath) {
        Request request = new Request(604);
        if (list != null) {
            request.putParcelable("fromUri", list);
        }
        if (toPath != null) {
            request.putString("toPath", toPath);
        }
        request.putBoolean("isCut", false);
        return request;
    }

    // Downloads the cloud items of the Folder cached under key to toPath.
    public static Request createFolderRequest(ParcelUuid key, String toPath) {
        Request request = new Request(510);
        if (!TextUtils.isEmpty(toPath)) {
            request.putString("toPath", toPath);
        }
        request.putParcelable("fromId", key);
        return request;
    }

    // ---- archives ----

    // Whether the zip at path is encrypted ("isEncrypted").
    public static Request checkArchivePassword(String path) {
        Request request = new Request(190);
        request.putString("zipPath", path);
        return request;
    }

    public static Request createInfoRequest(String path) {
        return checkArchivePassword(path);
    }

    // Tests the archive at path ("hasPassword", "ErrCode"); an empty password is left out.
    public static Request listArchive(String path, String password) {
        Request request = new Request(173);
        request.putString("7zPath", path);
        if (!TextUtils.isEmpty(password)) {
            request.putString("password", password);
        }
        return request;
    }

    public static Request createListRequest(String path, String password) {
        return listArchive(path, password);
    }

    public static Request archiveInfo(String path, String password) {
        return listArchive(path, password);
    }

    // The entry names of the zip at path read in charset ("result"); session is the sender's tag.
    public static Request listArchiveEntries(String zipPath, String charset, String session) {
        Request request = new Request(120);
        request.putString("zipPath", zipPath);
        if (charset != null) {
            request.putString("charset", charset);
        }
        if (session != null) {
            request.putString("session_uid", session);
        }
        return request;
    }

    public static Request createEncodingRequest(String zipPath, String charset, String session) {
        return listArchiveEntries(zipPath, charset, session);
    }

    // Extracts the zip at zipPath into extractPath.
    public static Request extractZip(String zipPath, String extractPath, String charset, String password) {
        Request request = new Request(117);
        request.putString("zipPath", zipPath);
        request.putString("extractPath", extractPath);
        if (password != null) {
            request.putString("password", password);
        }
        if (charset != null) {
            request.putString("charset", charset);
        }
        return request;
    }

    public static Request createZipRequest(String zipPath, String extractPath, String charset, String password) {
        return extractZip(zipPath, extractPath, charset, password);
    }

    // Extracts a 7z or other archive; sessionId is told a wrong password.
    public static Request extractArchive(String zipPath, String extractPath, String charset, String password, String sessionId) {
        return FileRequests.zipExtractRequest(zipPath, extractPath, charset, password, sessionId);
    }

    public static Request createSevenZipExtractRequest(String zipPath, String extractPath, String charset, String password, String sessionId) {
        return FileRequests.zipExtractRequest(zipPath, extractPath, charset, password, sessionId);
    }

    // Extracts the RAR at rarPath into extractPath with password.
    public static Request extractWithPassword(String rarPath, String extractPath, String password) {
        Request request = extract(rarPath, extractPath);
        request.putString("password", password);
        return request;
    }

    public static Request extract(String rarPath, String extractPath) {
        Request request = new Request(150);
        request.putString("rarPath", rarPath);
        request.putString("extractPath", extractPath);
        return request;
    }

    // Zips the FilesList cached under list into the archive path; entry names are taken
    // relative to rootPath.
    public static Request createZipRequest(String rootPath, ParcelUuid list, String path, String password) {
        Request request = new Request(116);
        if (rootPath != null) {
            request.putString("root_path", rootPath);
        }
        if (list != null) {
            request.putParcelable("filePathList", list);
        }
        request.putString("path", path);
        if (password != null) {
            request.putString("password", password);
        }
        return request;
    }

    // Like createZipRequest, for an archive of the given type (7z, tar …).
    public static Request createArchiveRequest(String rootPath, String type, ParcelUuid list, String path, String password) {
        Request request = new Request(170);
        if (rootPath != null) {
            request.putString("root_path", rootPath);
        }
        if (list != null) {
            request.putParcelable("filePathList", list);
        }
        request.putString("path", path);
        if (password != null) {
            request.putString("password", password);
        }
        if (type != null) {
            request.putString("type", type);
        }
        return request;
    }

    // ---- WebDAV ----

    // Deletes innerPath on the WebDAV server of file.
    public static Request createDeleteRequest(WebDAVOKhttpFile file, String innerPath) {
        Request request = new Request(306);
        if (file != null) {
            request.putSerializable("webDavFile", file);
        }
        if (innerPath != null) {
            request.putString("innerPath", innerPath);
        }
        return request;
    }

    public static Request deleteRequest(WebDAVOKhttpFile file, String innerPath) {
        return createDeleteRequest(file, innerPath);
    }

    public static Request createWebDAVDeleteRequest(WebDAVOKhttpFile file, String innerPath) {
        return createDeleteRequest(file, innerPath);
    }

    // Renames innerPath on the WebDAV server of file to destination.
    public static Request createRenameRequest(WebDAVOKhttpFile file, String innerPath, String destination) {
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

    public static Request renameRequest(WebDAVOKhttpFile file, String innerPath, String destination) {
        return createRenameRequest(file, innerPath, destination);
    }

    public static Request createWebDAVRenameRequest(WebDAVOKhttpFile file, String innerPath, String destination) {
        return createRenameRequest(file, innerPath, destination);
    }

    // Downloads innerPath of the WebDAV server of file to toPath.
    public static Request createWebDavRequest(WebDAVOKhttpFile file, String innerPath, String toPath, long length) {
        return transfer(302, "webDavFile", file, innerPath, "toPath", toPath, length);
    }

    public static Request downloadRequest(WebDAVOKhttpFile file, String innerPath, String toPath, long length) {
        return createWebDavRequest(file, innerPath, toPath, length);
    }

    // Uploads the local file fromPath to innerPath on the WebDAV server of file.
    public static Request fromWebDav(String fromPath, long length, WebDAVOKhttpFile file, String innerPath) {
        return transfer(303, "webDavFile", file, innerPath, "fromPath", fromPath, length);
    }

    // ---- FTP, SFTP, SMB and WebDAV accounts ----

    // Downloads innerPath of the remote account file to toPath; the type and key follow the
    // account's kind.
    public static Request createRequest(RemoteFile file, String innerPath, String toPath, long length) {
        if (file instanceof SmbServerConfig) {
            return transfer(310, "jcifsFile", file, innerPath, "toPath", toPath, length);
        } else if (file instanceof WebDavFile) {
            return transfer(302, "webDavFile", file, innerPath, "toPath", toPath, length);
        } else if (file instanceof FtpServerConfig) {
            return transfer(330, "ftpFile", file, innerPath, "toPath", toPath, length);
        } else if (file instanceof SftpFile) {
            return transfer(340, "sftpFile", file, innerPath, "toPath", toPath, length);
        }
        throw new IllegalArgumentException("no download request for " + file);
    }

    public static Request createCopyRequest(RemoteFile file, String innerPath, String toPath, long length) {
        return createRequest(file, innerPath, toPath, length);
    }

    public static Request createRemoteDownloadRequest(RemoteFile file, String innerPath, String toPath, long length) {
        return createRequest(file, innerPath, toPath, length);
    }

    public static Request create(RemoteFile file, String innerPath, String toPath, long length) {
        return createRequest(file, innerPath, toPath, length);
    }

    // Uploads the local file fromPath to innerPath of the remote account file.
    public static Request fromRemote(String fromPath, long length, RemoteFile file, String innerPath) {
        if (file instanceof SmbServerConfig) {
            return transfer(311, "jcifsFile", file, innerPath, "fromPath", fromPath, length);
        } else if (file instanceof WebDavFile) {
            return transfer(303, "webDavFile", file, innerPath, "fromPath", fromPath, length);
        } else if (file instanceof FtpServerConfig) {
            return transfer(331, "ftpFile", file, innerPath, "fromPath", fromPath, length);
        } else if (file instanceof SftpFile) {
            return transfer(341, "sftpFile", file, innerPath, "fromPath", fromPath, length);
        }
        throw new IllegalArgumentException("no upload request for " + file);
    }

    public static Request fromArchive(String fromPath, long length, RemoteFile file, String innerPath) {
        return fromRemote(fromPath, length, file, innerPath);
    }

    // One transfer request: the account under fileKey, the remote innerPath, the local path
    // under localKey ("toPath" or "fromPath"; left out when empty, as the Java screens do) and
    // the length in "file_length".
    private static Request transfer(int type, String fileKey, java.io.Serializable file,
                                    String innerPath, String localKey, String localPath, long length) {
        Request request = new Request(type);
        if (file != null) {
            request.putSerializable(fileKey, file);
        }
        if (innerPath != null) {
            request.putString("innerPath", innerPath);
        }
        if (!TextUtils.isEmpty(localPath)) {
            request.putString(localKey, localPath);
        }
        request.putLong(length);
        return request;
    }

    // ---- the Dolphin folder screen's accounts ----

    // Downloads remotePath of the SMB account reached with stored credentials to toPath.
    public static Request createCredentialDownloadRequest(CredentialFile file, String remotePath, String toPath, long length) {
        return transfer(310, "jcifsFile", (java.io.Serializable) file, remotePath, "toPath", toPath, length);
    }

    // Uploads the local file fromPath to remotePath of the SMB account reached with stored credentials.
    public static Request createUploadRequest(CredentialFile file, String remotePath, String fromPath, long length) {
        return transfer(311, "jcifsFile", (java.io.Serializable) file, remotePath, "fromPath", fromPath, length);
    }

    public static Request fromCredential(String fromPath, long length, CredentialFile file, String remotePath) {
        return createUploadRequest(file, remotePath, fromPath, length);
    }

    // Downloads remotePath of the WebDAV folder source to toPath.
    public static Request createDownloadRequest(FileAccess file, String remotePath, String toPath, long length) {
        return transfer(300, "webDavFile", (java.io.Serializable) file, remotePath, "toPath", toPath, length);
    }

    public static Request createLocalRequest(FileAccess file, String remotePath, String toPath, long length) {
        return createDownloadRequest(file, remotePath, toPath, length);
    }

    // Uploads the local file fromPath to the folder remotePath of the WebDAV folder source.
    public static Request fromLocal(String fromPath, long length, FileAccess file, String remotePath) {
        return transfer(301, "webDavFile", (java.io.Serializable) file, remotePath, "fromPath", fromPath, length);
    }

    // ---- OneDrive (type 520 download, 521 upload) ----

    // Uploads the local file at fromPath to the OneDrive folder toId of the account.
    public static Request createOneDriveUploadRequest(String toId, String fromPath, String accountId) {
        Request request = new Request(521);
        request.putString("fromPath", fromPath);
        request.putString("toId", toId);
        request.putString("accountId", accountId);
        return request;
    }

    // Downloads the OneDrive item fileId (in folder fileParentId; parentId is the folder shown) to
    // toPath, saved as name.
    public static Request createOneDriveRequest(String parentId, String fileId, String fileParentId, String name, String toPath) {
        Request request = new Request(520);
        request.putString("parentId", parentId);
        request.putString("fromId", fileId);
        request.putString("fromParentId", fileParentId);
        request.putString("fromName", name);
        request.putString("toPath", toPath);
        return request;
    }

    // Uploads the local file at fromPath to the Dropbox folder toFolder (id toId) of the account.
    public static Request createDropboxRequest(String fromPath, String toFolder, String accountId, String toId) {
        Request request = new Request(511);
        request.putString("fromPath", fromPath);
        request.putString("toFolder", toFolder);
        request.putString("toId", toId);
        request.putString("accountId", accountId);
        return request;
    }

    // Uploads the local file at fromPath to the Google Drive folder toId of the account.
    public static Request createGDriveRequest(String fromPath, String toId, String accountId) {
        Request request = new Request(501);
        request.putString("fromPath", fromPath);
        request.putString("toId", toId);
        request.putString("accountId", accountId);
        return request;
    }
}
