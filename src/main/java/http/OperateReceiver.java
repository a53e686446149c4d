/*
 * The route a request of the app's OkHttp copy takes, as an authenticator is handed it (it may be
 * null). The callers read nothing from it.
 */
package http;

public interface OperateReceiver {
}
