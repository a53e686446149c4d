/*
 * Scans the MediaStore videos into their folder buckets (request 112, kind 18; the video albums
 * screen), the job of GetMediaStoreVideosBucketOperation: the buckets go to the app's provider and
 * the result tells their number under "size".
 */
package extras;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.GetMediaStoreVideosBucketOperation;

import requests.RequestOperation;

public final class Request112Operation implements RequestOperation {
    public final int kind;

    public Request112Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        try {
            return new GetMediaStoreVideosBucketOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
