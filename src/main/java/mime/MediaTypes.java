/*
 * Parses a content type such as "text/xml" into an http.MediaType, as OkHttp's MediaType.get
 * does; it hands on to http.MediaType.get.
 */
package mime;

import http.MediaType;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static MediaType parse(String value) {
        return MediaType.get(value);
    }
}
