/*
 * The extractor that the media extractor factory hands out for a subtitle format its subtitle
 * parser factory does not support: it carries the format (format) instead of parsing it.
 */
package unknownformat;

import extractor.ConnectionSession;

public final class UnknownFormatExtractor implements ConnectionSession {
    public final androidx.media3.common.b format;

    public UnknownFormatExtractor(androidx.media3.common.b format) {
        this.format = format;
    }
}
