/*
 * Stands in for media3's DefaultDrmSessionManager.MissingSchemeDataException under the name the
 * playback error mapping uses (the real one can't be made outside media3): the media has no
 * scheme data for the DRM scheme asked for.
 */
package drm;

import java.util.UUID;

public class MissingSchemeException extends Exception {
    public MissingSchemeException(UUID uuid) {
        super("Media does not support uuid: " + uuid);
    }
}
