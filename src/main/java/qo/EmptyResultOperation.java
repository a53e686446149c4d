/*
 * A request operation of the background request service (FishRequestService) for request types
 * 118 (kind 19) and 129 (kind 18); kind is kept as the service gives it. These requests carry no
 * data to answer with, so j gives an empty result bundle.
 */
package qo;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class EmptyResultOperation implements uc.c_2 {
    public final int kind;

    public EmptyResultOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new Bundle();
    }
}
