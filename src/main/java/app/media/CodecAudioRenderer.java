package app.media;

import app.callbacks.WifiLockManager;

/**
 * The audio renderer that decodes through the platform codecs; audio sink errors are reported
 * through its event dispatcher, which posts them on the dispatcher's handler.
 */
public class CodecAudioRenderer {
    public WifiLockManager eventDispatcher;

    public CodecAudioRenderer(WifiLockManager eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
