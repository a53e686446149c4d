/* Stand-in for OkHttp's MediaType under the name the callers use: it holds the real media type; charset hands on to it. PARAMETER is the pattern of a media type parameter. */
package app.http;

import app.text.TextPattern;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class ContentType {
    public static final TextPattern PARAMETER = new TextPattern(
            ";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }
}
