/*
 * The result of a GET sent through HttpUtil: the body on success, or the status code (0 when no
 * answer came) and the failure. The same callback as com.tellevo.file.net.HttpCallback.
 */
package net;

public interface HttpCallback extends com.tellevo.file.net.HttpCallback {
}
