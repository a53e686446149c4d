package keysetapi;

import app.crypto.keyformat.KeyStatus;

/**
 * One key of a keyset handle (Tink's KeysetHandle.Entry): the key, its status as in the proto and
 * as a KeyStatusType, its id, whether it is the primary, and whether it failed to parse.
 */
public final class KeysetEntry {
    public final ParsedKey key;
    public final KeyStatus protoStatus;
    public final KeyStatusType status;
    public final int id;
    public final boolean primary;
    public final boolean parseFailed;

    public KeysetEntry(ParsedKey key, KeyStatus protoStatus, int id, boolean primary, boolean parseFailed) {
        this.key = key;
        this.protoStatus = protoStatus;
        this.status = toStatus(protoStatus);
        this.id = id;
        this.primary = primary;
        this.parseFailed = parseFailed;
    }

    // Statuses other than the three a key can have (unknown, unrecognized) have no KeyStatusType.
    private static KeyStatusType toStatus(KeyStatus status) {
        switch (status) {
            case ENABLED:
                return KeyStatusType.ENABLED;
            case DISABLED:
                return KeyStatusType.DISABLED;
            case DESTROYED:
                return KeyStatusType.DESTROYED;
            default:
                return null;
        }
    }

    public ParsedKey getKey() {
        return key;
    }
}
