/*
 * The request service's job for requests 118 (kind 18) and 129 (kind 17) in the
 * app.tasks3.TaskRunnable switch. Nothing in the app sends either request or reads its result, so
 * the job's work is not known; the service gets an empty result, as for requests 124 and 126
 * (app.filebrowser.Request124Operation).
 */
package serialization;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public class DefaultKeySerializer implements RequestOperation {
    public final int kind;

    public DefaultKeySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new Bundle();
    }
}
