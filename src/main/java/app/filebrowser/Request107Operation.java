/*
 * The request service's job for request types 160 (kind 17) and 107 (kind 18). Nothing in the tree
 * sends either type and no screen reads their answer, so the job is not known; the service gets
 * an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public final class Request107Operation implements RequestOperation {
    public final int kind;

    public Request107Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new Bundle();
    }
}
