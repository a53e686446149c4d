// Stand-in for NanoHTTPD under the name these callers use (NanoHTTPD is not served): the short-named server fe.l_2,
// whose parsed requests go to serve() as sessions; textResponse and jsonResponse make 200 answers. It is a
// webserver.BaseHttpServer, whose socket and thread fields tell whether it still runs.
package httpd;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class BaseHttpServer extends webserver.BaseHttpServer {
    public BaseHttpServer(int port) {
        super(port);
    }

    public Response serve(IHTTPSession session) {
        return textResponse("Not Found");
    }

    @Override
    public fe.g_2 h(fe.d_2 request) {
        return serve(new IHTTPSession(request));
    }

    public static Response textResponse(String text) {
        return response("text/plain; charset=utf-8", text);
    }

    public static Response jsonResponse(String json) {
        return response("application/json; charset=utf-8", json);
    }

    private static Response response(String mimeType, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(fe.f_2.OK, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
}
