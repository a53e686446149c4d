// Stand-in for an ExoPlayer holder under its short name i8.h0 (the app's renamed media3 copy): c, the array of sample
// streams a buffered-position update runs over. The same short name is the ads SDK's web network bridge (not served):
// c its HTTP client, d its JSON parser, a(bridge, requestId) the response a failed request gives the page.
package i8;

public class h0 {
    public Object c;
    public Object d;

    public static ep.t_2 a(h0 bridge, String requestId) {
        ep.t_2 json = new ep.t_2();
        json.x("requestId", requestId);
        json.v(0, "statusCode");
        json.x("statusText", "");
        json.x("body", "");
        json.u("headers", new ep.t_2());
        return json;
    }
}
