/*
 * Callback that receives one TypedAmount result, used as a dispatch target by ResultDispatcher.
 */
package com.tellevo.file;

import app.dispatch.TypedAmount;

public interface ResultCallback {
    void onResult(TypedAmount result);

    /** The same call under the name LanChatPermissionHandler implements. */
    default void deliver(TypedAmount result) {
        onResult(result);
    }
}
