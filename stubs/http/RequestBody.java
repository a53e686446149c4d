// Stand-in for OkHttp's RequestBody under the name the callers use (the app carries a renamed OkHttp copy): a
// body the request builder takes (httpbody.RequestContent); create(type, text) is the text in the type's charset
// (UTF-8 when it names none, which is then added to the type, as OkHttp does).
package http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import httpbody.RequestContent;

public final class RequestBody extends RequestContent {
    private final MediaType type;
    private final byte[] content;

    private RequestBody(MediaType type, byte[] content) {
        this.type = type;
        this.content = content;
    }

    public static RequestBody create(MediaType type, String content) {
        Charset charset = StandardCharsets.UTF_8;
        if (type != null) {
            Charset named = type.real.charset(null);
            if (named == null) {
                type = MediaType.get(type + "; charset=utf-8");
            } else {
                charset = named;
            }
        }
        return new RequestBody(type, content.getBytes(charset));
    }

    @Override
    public String contentType() {
        return type == null ? null : type.toString();
    }

    @Override
    public byte[] bytes() {
        return content.clone();
    }
}
