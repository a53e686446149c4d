/*
 * The request service's job for request type 128 (kind 18, the only kind it is built with).
 * Nothing in the tree sends the type and no screen reads its answer, so the job is not known; the
 * service gets an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public final class Request128Operation implements RequestOperation {
    public final int kind;

    public Request128Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new Bundle();
    }
}
