package app.media;

import app.holder2.TaggedHolder;
import app.keys.KeyAlias;
import app.player.InitDataSpec;
import drm.SessionHandle;
import java.util.Objects;

/**
 * Combines a format, DRM session, init data and key alias from a TaggedHolder into one value, so
 * it can serve as a key. equals and hashCode read the same four fields. format and drmInitData are
 * dereferenced without a null check, so they must be non-null, whereas drmSession and
 * sessionManager may be null.
 */
public final class MediaFormatKey {

    public final androidx.media3.common.b format;
    public final SessionHandle drmSession;
    public final InitDataSpec drmInitData;
    public final KeyAlias sessionManager;

    /**
     * Casts the holder's four slots in order, so a holder filled in a different order fails with
     * ClassCastException.
     */
    public MediaFormatKey(TaggedHolder taggedHolder) {
        this.format = (androidx.media3.common.b) taggedHolder.first;
        this.drmSession = (SessionHandle) taggedHolder.second;
        this.drmInitData = (InitDataSpec) taggedHolder.third;
        this.sessionManager = (KeyAlias) taggedHolder.fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFormatKey)) {
            return false;
        }
        MediaFormatKey other = (MediaFormatKey) obj;
        if (!this.format.equals(other.format) || !Objects.equals(this.drmSession, other.drmSession) || !this.drmInitData.equals(other.drmInitData) || !Objects.equals(this.sessionManager, other.sessionManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.format.hashCode() * 961;
        SessionHandle session = this.drmSession;
        int i = 0;
        // Null session and manager count as 0, and the fields are mixed with multiplier 31, so
        // keys that are equal under equals hash the same.
        int hashCode2 = (this.drmInitData.hashCode() + ((hashCode + (session == null ? 0 : session.hashCode())) * 31)) * 31;
        KeyAlias manager = this.sessionManager;
        if (manager != null) {
            i = manager.hashCode();
        }
        return hashCode2 + i;
    }

}
