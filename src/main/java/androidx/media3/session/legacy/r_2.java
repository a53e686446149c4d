package androidx.media3.session.legacy;

import android.os.Bundle;

import java.util.List;

/*
 * The binder wrapper a legacy controller callback (a, a t1_2) gets when the session's extra binder is
 * there, handed to that binder to be called back through (registerCallbackListener). Event, playback
 * state, repeat, captioning, shuffle and session-ready calls are posted to the callback's handler by
 * its c(what, obj); the others come through the platform controller on this API level, so they are
 * not expected here.
 */
public class r_2 extends IMediaControllerCallback.Stub {
    public final Object a;

    public r_2(Object callback) {
        this.a = callback;
    }

    private void post(int what, Object obj) {
        ((androidx.media3.session.t1_2) a).c(what, obj);
    }

    @Override
    public void onEvent(String event, Bundle extras) {
        post(1, event);
    }

    @Override
    public void onSessionDestroyed() {
        throw new AssertionError();
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        post(2, state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        throw new AssertionError();
    }

    @Override
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
        throw new AssertionError();
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
        throw new AssertionError();
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public void onVolumeInfoChanged(ParcelableVolumeInfo info) {
        throw new AssertionError();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        post(9, repeatMode);
    }

    @Override
    public void onShuffleModeChangedRemoved(boolean enabled) {
    }

    @Override
    public void onCaptioningEnabledChanged(boolean enabled) {
        post(11, enabled);
    }

    @Override
    public void onShuffleModeChanged(int shuffleMode) {
        post(12, shuffleMode);
    }

    @Override
    public void onSessionReady() {
        post(13, null);
    }
}
