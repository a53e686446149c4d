/*
 * Builds the requests of the trash screen: createRestoreRequest is the request that keeps the
 * cached list under uuid as the selection (type 113, "filePathList"), which the move into the
 * folder chosen next pastes; the same request as app.util3.FileRequests.trackedFileListRequest.
 */
package app.common;

import android.os.ParcelUuid;

import com.tellevo.datadroid.requestmanager.Request;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static Request createRestoreRequest(ParcelUuid uuid) {
        return app.util3.FileRequests.trackedFileListRequest(uuid);
    }
}
