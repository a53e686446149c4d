/*
 * The loader that app.core3.ResourceHolder's provider builds from its five parts: the media store
 * video scanner, the flag value writer, the content source, the thumbnail loader owner and the
 * settings. The callers only build it and hand it on, so it keeps the parts and nothing more.
 */
package loader;

import app.archive.MediaStoreVideoScanner;
import app.media.qrcode.FlagValueQrWriter;
import config.Settings;
import media.thumb.ThumbLoaderOwner;
import source.ContentSource;

public final class CompositeLoader {
    public final MediaStoreVideoScanner scanner;
    public final FlagValueQrWriter writer;
    public final ContentSource source;
    public final ThumbLoaderOwner thumbLoaderOwner;
    public final Settings settings;

    public CompositeLoader(MediaStoreVideoScanner scanner, FlagValueQrWriter writer, ContentSource source,
            ThumbLoaderOwner thumbLoaderOwner, Settings settings) {
        this.scanner = scanner;
        this.writer = writer;
        this.source = source;
        this.thumbLoaderOwner = thumbLoaderOwner;
        this.settings = settings;
    }
}
