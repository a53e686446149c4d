/*
 * Two jobs of the request service told apart by kind: kind 17 (request 111, sent by the album
 * grid on every resume) groups the MediaStore images by bucket into the image bucket table that
 * the grid's loader reads, the job of GetMediaStoreAlbumsBucketOperation ("size" = the number of
 * buckets); kind 18 (request 120: "zipPath", "charset", "session_uid") lists the zip archive into
 * the file table under that session, the job of ZipListAllFilesGreenDaoOperation, which reads the
 * session under "session_uuid".
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.GetMediaStoreAlbumsBucketOperation;
import com.tellevo.file.operation.ZipListAllFilesGreenDaoOperation;

import requests.RequestOperation;

public final class Request111Operation implements RequestOperation {
    public final int kind;

    public Request111Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        try {
            com.foxykeep.datadroid.requestmanager.Request legacy = LegacyRequests.convert(request);
            if (this.kind == 17) {
                return new GetMediaStoreAlbumsBucketOperation().execute(context, legacy);
            }
            String session = request.getString("session_uid");
            if (session != null) {
                legacy.put(ZipListAllFilesGreenDaoOperation.NAME_SESSION_UUID, session);
            }
            return new ZipListAllFilesGreenDaoOperation().execute(context, legacy);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
