/*
 * Deferred listener event that hands one metadata value to a PlayerListener, with the mode fixed
 * at construction choosing the callback.
 */
package androidx.media3.session;

import app.playback.m0_2;
import playback.PlayerListener;
import util.ListenerEvent;

public final class f1_2 implements ListenerEvent {
    public final int a;
    public final m0_2 b;

    public f1_2(m0_2 metadata, int mode) {
        this.a = mode;
        this.b = metadata;
    }

    @Override
    public final void invoke(Object listener) {
        int mode = this.a;
        m0_2 metadata = this.b;
        // Only mode 0 reports item metadata; every other mode value reports playlist metadata.
        switch (mode) {
            case 0:
                ((PlayerListener) listener).onMetadataChanged(metadata);
                return;
            default:
                ((PlayerListener) listener).onPlaylistMetadataChanged(metadata);
                return;
        }
    }
}
