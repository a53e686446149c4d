/*
 * Kind 18 reads the comment of the zip archive "zipPath" (request 191; the extract dialog shows a
 * non-empty one), the job of ZipGetCommentOperation: "comment". Kind 17 serves request 102, which
 * nothing in the tree sends; it answers an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.ZipGetCommentOperation;

import requests.RequestOperation;

public final class Request102Operation implements RequestOperation {
    public final int kind;

    public Request102Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        if (this.kind != 18) {
            // Request 102: nothing in the tree sends it, so its job is not known.
            return new Bundle();
        }
        try {
            return new ZipGetCommentOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
