/*
 * Immutable queue entry pairing a media item with a queue id, a string uid and a duration. Two
 * entries are equal only when all four fields match, so timelines built from equal entries compare
 * equal.
 */
package androidx.media3.session;

import dramerex.StringUtils;
import app.playback.j0_2;

public final class e5_2 {
    public final j0_2 a;
    public final String c;
    public final long b;
    public final long d;

    public e5_2(j0_2 mediaItem, long queueId, String uid, long durationUs) {
        this.a = mediaItem;
        this.b = queueId;
        this.c = uid;
        this.d = durationUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e5_2)) {
            return false;
        }
        e5_2 other = (e5_2) obj;
        return this.b == other.b &&
                this.a.equals(other.a) &&
                this.c.equals(other.c) &&
                this.d == other.d;
    }

    @Override
    public final int hashCode() {
        // Each long is narrowed by XOR-ing its upper and lower 32 bits, as Long.hashCode does,
        // before being mixed with the item hash and the uid.
        return StringUtils.combineHash((this.a.hashCode() + (((int) (this.b ^ (this.b >>> 32)) + 217) * 31)) * 31, 31, this.c) + ((int) (this.d ^ (this.d >>> 32)));
    }
}
