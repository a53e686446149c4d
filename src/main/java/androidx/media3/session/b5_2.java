package androidx.media3.session;

import android.os.Bundle;

import app.player.n0_2;

/*
 * Plain stand-in for the media3 session copy's PlayerInfo (the binder engine that would bundle it
 * for controllers is not in the tree): the session builds it from the 33 values its player wrapper
 * reports, in the copy's order; it keeps the two that its callers read back: the session position
 * info c (the third value) and the media metadata B (the player's c1(), the 29th value). It keeps
 * no timeline or tracks, so filtering them out for a controller (q) leaves it as it is; j gives a
 * copy with a new position info, and t bundles it for a controller of the given version (the
 * stand-in has nothing it can bundle, so the bundle is empty). o0 is the key under which the info
 * goes to an in-process controller as a binder.
 */
public final class b5_2 {
    public static final String o0 = "o0";

    public final Object c;
    public final n0_2 B;

    public b5_2(Object v0,
            Object v1,
            Object v2,
            Object v3,
            Object v4,
            Object v5,
            Object v6,
            Object v7,
            Object v8,
            Object v9,
            Object v10,
            Object v11,
            Object v12,
            Object v13,
            Object v14,
            Object v15,
            Object v16,
            Object v17,
            Object v18,
            Object v19,
            Object v20,
            Object v21,
            Object v22,
            Object v23,
            Object v24,
            Object v25,
            Object v26,
            Object v27,
            Object v28,
            Object v29,
            Object v30,
            Object v31,
            Object v32) {
        this.c = v2;
        this.B = (n0_2) v28;
    }

    private b5_2(Object positionInfo, n0_2 mediaMetadata) {
        this.c = positionInfo;
        this.B = mediaMetadata;
    }

    /** This info as a controller with the given commands sees it. */
    public b5_2 q(Object commands, boolean excludeTimeline, boolean excludeTracks) {
        return this;
    }

    /** A copy with the given session position info. */
    public b5_2 j(Object positionInfo) {
        return new b5_2(positionInfo, B);
    }

    /** This info bundled for a controller of the given interface version. */
    public Bundle t(int version) {
        return new Bundle();
    }
}
