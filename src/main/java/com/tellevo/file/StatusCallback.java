/*
 * Callback contract for reporting a start, plus error and informational messages as strings.
 */
package com.tellevo.file;

public interface StatusCallback {
    void onStart();

    void onError(String str);

    void onInfo(String str);
}
