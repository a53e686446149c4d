/*
 * The request service's job for the selection and the file search, the job of FileTaskHandler of
 * the same kind: kind 18 (request 113) keeps the cached list under "filePathList" as the selection
 * a later paste reads, kind 17 (request 161) searches "absPath" for names containing "keyword".
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public final class Request113Operation implements RequestOperation {
    public final int kind;

    public Request113Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new FileTaskHandler(this.kind).execute(context, request);
    }
}
