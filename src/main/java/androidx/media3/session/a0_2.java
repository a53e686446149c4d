package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import app.player.k0;
import app.player.m0_2;
import app.player.n0_2;
import app.player.u0_2;
import app.player.z0_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * The media3 session copy's MediaController under its short name, handed on to the served
 * androidx.media3 MediaController: built from the token's served SessionToken on the application
 * looper, it connects through the session service's binding (c holds the pending controller).
 * Its player calls go to the served controller once connected; the app's items (k0) and
 * metadata (n0_2) are turned into the served MediaItem and MediaMetadata and back. a() completes
 * the holder with this controller; release() releases the served one and fails a holder that is
 * still waiting.
 */
public class a0_2 {
    public final Context context;
    public final Object token;
    public final Bundle connectionHints;
    public final Object d;
    public final Handler e;
    public final c0_2 holder;
    public final Object bitmapLoader;
    public final z_2 c = new z_2();
    public final Window a_2 = new Window();
    private final Map<Object, Player.Listener> listeners = new HashMap<>();
    private boolean released;

    public a0_2(Context context, Object token, Bundle connectionHints, Object listener,
            Looper applicationLooper, c0_2 holder, Object bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.d = listener;
        this.e = new Handler(applicationLooper);
        this.holder = holder;
        this.bitmapLoader = bitmapLoader;
        this.c.future = new MediaController.Builder(context, ((n5_2) token).real)
                .setConnectionHints(connectionHints)
                .setApplicationLooper(applicationLooper)
                .buildAsync();
    }

    /** Releases the controller whose holder future is given, or the future's value once done. */
    public static void b(c0_2 future) {
        if (future.cancel(false)) {
            return;
        }
        try {
            ((a0_2) future.get()).release();
        } catch (Exception ignored) {
        }
    }

    /** The connection was accepted: hands this controller to its holder. */
    public void a() {
        if (this.holder != null) {
            this.holder.set(this);
        }
    }

    /** Checks that the call comes on the application thread. */
    public void i() {
        if (Looper.myLooper() != this.e.getLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.listeners.clear();
        MediaController.releaseFuture(this.c.future);
        if (this.holder != null && !this.holder.isDone()) {
            this.holder.setException(new SecurityException("Session rejected the connection request."));
        }
    }

    /** Adds a player listener (the app's z0_2), or sets the repeat mode (an int). */
    public void L0(Object listener) {
        addListener(listener);
    }

    public void L0(int repeatMode) {
        player().setRepeatMode(repeatMode);
    }

    public void M0(Object listener) {
        addListener(listener);
    }

    public void v(Object listener) {
        Player.Listener bridge = this.listeners.remove(listener);
        if (bridge != null) {
            player().removeListener(bridge);
        }
    }

    private void addListener(Object listener) {
        z0_2 app = (z0_2) listener;
        Player.Listener bridge = new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                app.K(reason, mediaItem == null ? null : toItem(mediaItem));
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                app.U(isPlaying);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                app.e(toMetadata(mediaMetadata));
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                app.h(repeatMode);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                app.i(playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                app.r(new u0_2(error.getMessage(), error, error.errorCode));
            }
        };
        this.listeners.put(listener, bridge);
        player().addListener(bridge);
    }

    /** The served controller; the holder hands this controller out only once it is connected. */
    private MediaController player() {
        return this.c.controller();
    }

    public boolean isPlaying() {
        return player().isPlaying();
    }

    public long getDuration() {
        return player().getDuration();
    }

    public long getCurrentPosition() {
        return player().getCurrentPosition();
    }

    /** The repeat mode (0 off, 1 one, 2 all). */
    public int l() {
        return player().getRepeatMode();
    }

    public Timeline Z() {
        return new Timeline(player().getCurrentTimeline());
    }

    /** The current item's metadata. */
    public n0_2 c1() {
        return toMetadata(player().getMediaMetadata());
    }

    public void x0(long positionMs) {
        player().seekTo(positionMs);
    }

    /** Goes to the start of the item at the index. */
    public void B0(int index) {
        player().seekToDefaultPosition(index);
    }

    /** Plays. */
    public void I0() {
        player().play();
    }

    public void pause() {
        player().pause();
    }

    /** The playback state as the play button reads it (1 idle, 2 buffering, 3 ready, 4 ended). */
    public int j() {
        return player().getPlaybackState();
    }

    public void seekTo(long positionMs) {
        player().seekTo(positionMs);
    }

    /** Next item. */
    public void M() {
        player().seekToNext();
    }

    /** Previous item (or the start of this one, past its first seconds). */
    public void x() {
        player().seekToPrevious();
    }

    /** Prepares the player. */
    public void e() {
        player().prepare();
    }

    /** Replaces the queue with the items, starting at the index and position. */
    public void A0(List<k0> items, int startIndex, long startPositionMs) {
        List<MediaItem> served = new ArrayList<>(items.size());
        for (k0 item : items) {
            served.add(toMediaItem(item));
        }
        player().setMediaItems(served, startIndex, startPositionMs);
    }

    /** Replaces the item at the index (the second renaming of N0). */
    public void M0(int index, Object item) {
        N0(index, item);
    }

    /** Replaces the item at the index with an item whose details were loaded. */
    public void N0(int index, Object item) {
        if (item instanceof k0) {
            player().replaceMediaItem(index, toMediaItem((k0) item));
        }
    }

    /** The app's item as the served MediaItem: its id, its uri and MIME type, its metadata. */
    static MediaItem toMediaItem(k0 item) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(item.a);
        if (item.c != null) {
            builder.setUri(item.c.a).setMimeType(item.c.b);
        }
        if (item.e != null) {
            n0_2 md = item.e;
            builder.setMediaMetadata(new MediaMetadata.Builder().setTitle(md.a_2).setArtist(md.b)
                    .setAlbumTitle(md.c).setArtworkData(md.k, md.l).setIsBrowsable(md.r).setIsPlayable(md.s).build());
        }
        return builder.build();
    }

    /** The served MediaItem as the app's item (its id and metadata; the callers compare ids). */
    static k0 toItem(MediaItem item) {
        return new k0(item.mediaId, null, null, null, toMetadata(item.mediaMetadata), null);
    }

    static n0_2 toMetadata(MediaMetadata md) {
        m0_2 builder = new m0_2();
        builder.a = md.title;
        builder.b = md.artist;
        builder.c = md.albumTitle;
        builder.k = md.artworkData;
        builder.l = md.artworkDataType;
        builder.r = md.isBrowsable;
        builder.s = md.isPlayable;
        return new n0_2(builder);
    }

    /** The controller's timeline: its windows' items. */
    public static class Timeline {
        private final androidx.media3.common.Timeline timeline;
        private final androidx.media3.common.Timeline.Window window = new androidx.media3.common.Timeline.Window();

        Timeline(androidx.media3.common.Timeline timeline) {
            this.timeline = timeline;
        }

        public int o() {
            return this.timeline.getWindowCount();
        }

        public Window m(int windowIndex, Window window, long defaultPositionProjectionUs) {
            this.timeline.getWindow(windowIndex, this.window, defaultPositionProjectionUs);
            window.c = toItem(this.window.mediaItem);
            return window;
        }
    }

    /** A window of the timeline: its media item c. */
    public static class Window {
        public k0 c;
    }
}
