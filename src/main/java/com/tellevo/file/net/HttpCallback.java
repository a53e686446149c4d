/*
 * Callback pair for an HTTP call: a result string on success, or a code and exception on failure.
 */
package com.tellevo.file.net;

public interface HttpCallback {

    void onSuccess(String result);

    void onFailure(int code, Exception e);

}
