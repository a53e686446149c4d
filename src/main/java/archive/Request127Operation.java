/*
 * The request service's job for request type 127 (kind 18, as the dispatcher of app.tasks3.TaskRunnable
 * makes it). Nothing in the tree sends request 127 or reads its result, so its work is not known; like
 * its other version (ur.a_2 kinds 17/18) it answers an empty result.
 */
package archive;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public final class Request127Operation implements RequestOperation {
    public final int kind;

    public Request127Operation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new Bundle();
    }
}
