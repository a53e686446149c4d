// Stand-in for OkHttp's Call under another name the callers use (the app carries a renamed OkHttp copy): the call a
// ResponseCallback is told about. No member is called through this type.
package http;

public interface TransferClient {
}
