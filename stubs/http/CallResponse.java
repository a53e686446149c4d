// Stand-in for OkHttp's Response under the name these callers use (the app carries a renamed OkHttp copy): the answer
// handed to a callback, which parses it; no member is read through this type.
package http;

public class CallResponse {
}
