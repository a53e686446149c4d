/*
 * Tells whether the zip archive "zipPath" is encrypted (request 190, kind 18; the extract
 * dialog shows the password field), the job of IsZipEncryptedOperation: "isEncrypted".
 */
package remote;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.IsZipEncryptedOperation;

import requests.RequestOperation;

public final class Request190Operation implements RequestOperation {
    public final int kind;

    public Request190Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        try {
            return new IsZipEncryptedOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
