/*
 * The request service's job for request types 115 (kind 17) and 151 (kind 18). Request 115 is
 * sent by the app property dialogs with the APK's "filePath": its size, date and counts, the job
 * of FileIteratorOperation (the dialogs take the same values from their arguments and ignore the
 * answer). Nothing in the tree sends 151, so its job is not known; it answers an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.FileIteratorOperation;

import requests.RequestOperation;

public final class Request115Operation implements RequestOperation {
    public final int kind;

    public Request115Operation(byte unused, int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        if (this.kind != 17) {
            // Request 151: nothing in the tree sends it.
            return new Bundle();
        }
        try {
            return new FileIteratorOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
