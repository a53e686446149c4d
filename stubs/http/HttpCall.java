// Stand-in for OkHttp's Call under the name the callers use (the app carries a renamed OkHttp copy): a request ready to
// run; the callback is told about it. No member is called through this type.
package http;

public interface HttpCall {
}
