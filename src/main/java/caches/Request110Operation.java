/*
 * Collects the MIME types of the MediaStore files into the provider's MIME type table (request
 * 110, sent by the files and recent-files screens when storage may be read; their loaders read
 * that table), the job of GetMediaStoreFilesMimeTypeOperation.
 */
package caches;

import android.content.Context;
import android.os.Bundle;

import app.notification.LegacyRequests;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.GetMediaStoreFilesMimeTypeOperation;

import requests.RequestOperation;

public final class Request110Operation implements RequestOperation {
    public final int kind;

    public Request110Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        try {
            return new GetMediaStoreFilesMimeTypeOperation().execute(context, LegacyRequests.convert(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
