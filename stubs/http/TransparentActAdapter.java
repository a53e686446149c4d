// Stand-in for OkHttp's Response under another name the callers use (the app carries a renamed OkHttp copy): the answer
// a ResponseCallback hands to the request to parse; no member is read through this type.
package http;

public class TransparentActAdapter {
}
