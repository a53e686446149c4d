/*
 * Wraps a Drive service client with two single-thread executors and offers content download and
 * file upload. Each repository that is constructed replaces the static instance, so the latest one
 * is the one reachable globally. Both methods block on the network, so they must run off the main
 * thread.
 */
package app.drive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.MediaContent;

import cn.talbetor.common.FileUtil;

import com.google.api.services.drive.Drive;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DriveRepository {

    public static @Nullable DriveRepository instance;

    public final Drive service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

    public DriveRepository(@NonNull final Drive serv) {
        this.service = serv;
        instance = this;
    }

    public final InputStream openFileStream(@NonNull final String fileId) {
        try {
            // Returns the file's content stream, or null when the request fails; closing a
            // returned stream is the caller's job.
            return this.service.files().get(fileId).executeMediaAsInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String uploadFile(@NonNull final String localFilePath, @NonNull final String folderId) throws IOException {
        final java.io.File file = new java.io.File(localFilePath);
        final String fileName = file.getName();
        final com.google.api.services.drive.model.File driveFile =
                new com.google.api.services.drive.model.File().setName(fileName);
        driveFile.setParents(Collections.singletonList(folderId));
        String mimeType = FileUtil.getMimeTypeFromPath(fileName);
        if (mimeType == null) {
            mimeType = "*/*";
        }
        final MediaContent mediaContent = new MediaContent(file, mimeType);
        final com.google.api.services.drive.model.File uploadedFile = service
                .files().create(driveFile, mediaContent)
                .setFields("id")
                .execute();
        // Only the id field was requested, so the returned File carries just the new file's id.
        return uploadedFile.getId();
    }

}
