/*
 * Kind 18 tests the archive "7zPath" with "password" (request 173; the extract dialogs show the
 * password field when it has one), the job of SevenZTestOperation: "hasPassword", "ErrCode" (2:
 * not an archive), "path". Kind 17 serves request 125, which nothing in the tree sends; it answers
 * an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.SevenZTestOperation;

import requests.RequestOperation;

public final class Request125Operation implements RequestOperation {
    public final int kind;

    public Request125Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        if (this.kind != 18) {
            // Request 125: nothing in the tree sends it, so its job is not known.
            return new Bundle();
        }
        try {
            return new SevenZTestOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
