/*
 * The request service's property job: kind 18 (request 103) describes the file "filePath" (with
 * "innerPath" inside an archive) or the cached list under "filePathList", the job of
 * PropertyOperation (flags, size, counts, digests, image and APK details, and the text summary
 * under "string", which the screens show in their property dialog). Kind 17 serves request 200,
 * which nothing in the tree sends; it answers an empty result.
 */
package batch;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.PropertyOperation;

import requests.RequestOperation;

public final class Request103Operation implements RequestOperation {
    public final int kind;

    public Request103Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        if (this.kind != 18) {
            // Request 200: nothing in the tree sends it, so its job is not known.
            return new Bundle();
        }
        try {
            return new PropertyOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
