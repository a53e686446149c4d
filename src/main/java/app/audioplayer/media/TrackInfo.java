/*
 * Holds one track's location and tag data, with empty tags normalized, and converts it into the
 * player's k0 item. Tags go into an m0_2 builder and the uri into a local configuration. The path
 * is passed as the k0's first argument.
 */
package app.audioplayer.media;

import android.net.Uri;
import android.text.TextUtils;

import app.player.a0_2;
import app.player.b0_2;
import app.player.c0_2;
import app.player.d0_2;
import app.player.e0_2;
import app.player.f0_2;
import app.player.g0_2;
import app.player.k0;
import app.player.m0_2;
import app.player.n0_2;
import app.player.y_2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableList;

import yi.vc_2;

public final class TrackInfo {
    public final String album;
    public final String artist;
    public final byte[] artwork;
    public final String title;
    public final Uri uri;
    public final String fileName;
    public final String path;

    public TrackInfo(Uri uri, String path, String fileName, String title, String album, String artist, byte[] artwork) {
        this.uri = uri;
        this.path = path;
        this.fileName = fileName;
        // An empty title falls back to the file name, so the title is non-empty whenever fileName
        // is; empty album and artist become null so toMediaItem can skip them.
        this.title = TextUtils.isEmpty(title) ? fileName : title;
        this.album = TextUtils.isEmpty(album) ? null : album;
        this.artist = TextUtils.isEmpty(artist) ? null : artist;
        this.artwork = artwork;
    }

    public final k0 toMediaItem() {
        m0_2 metadata = new m0_2();
        metadata.a = this.title;
        metadata.r = Boolean.FALSE;
        metadata.s = Boolean.TRUE;
        String album = this.album;
        if (album != null) {
            metadata.b = album;
        }

        String artist = this.artist;
        if (artist != null) {
            metadata.c = artist;
        }

        byte[] artwork = this.artwork;
        if (artwork != null) {
            // Artwork is attached only when present; readTrackInfo leaves it null when the picture
            // was missing, too large or undecodable.
            metadata.b(artwork, 3);
        }

        y_2 clipping = new y_2();
        b0_2 drm = new b0_2();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableList collectEmpty = ImmutableList.of();
        d0_2 serviceHolder = new d0_2();
        g0_2 session = g0_2.d;

        String path = this.path;
        // getClass() throws NullPointerException on a null path, so conversion fails at once
        // instead of building a k0 with no first argument.
        path.getClass();

        n0_2 mediaMetadata = new n0_2(metadata);

        vc_2.o((Uri) drm.e == null || (UUID) drm.d != null);

        // Without a uri no local configuration is built, and null is passed to k0 in its place.
        f0_2 localConfiguration =
                this.uri != null
                        ? new f0_2(
                        this.uri,
                        null,
                        (UUID) drm.d != null ? new c0_2(drm) : null,
                        null,
                        emptyList,
                        null,
                        collectEmpty,
                        -9223372036854775807L)
                        : null;

        return new k0(
                path,
                new a0_2(clipping),
                localConfiguration,
                new e0_2(serviceHolder),
                mediaMetadata,
                session);
    }
}
