package com.tellevo.file;

/**
 * Receives a start event, then error or info events carrying a message string. Some implementers
 * spell it as a success or an error for a name (onSuccess, onError) and take no start or info
 * event; those events then do nothing.
 */
public interface StatusCallback {
    default void onStart() {
    }

    void onError(String str);

    default void onInfo(String str) {
    }

    default void onSuccess(String str) {
    }
}
