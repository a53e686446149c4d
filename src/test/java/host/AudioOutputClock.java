package host;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack reports every frame as played the moment it is written, so under the host a player runs
 * through a whole file at once and, repeating its queue, is already on another item when the screen first asks what
 * plays. This shadow plays as a device's audio output does: while the track plays, its head moves at the track's
 * sample rate on the host's clock, never past what was written; a pause holds it and a flush starts it over.
 */
@Implements(AudioTrack.class)
public class AudioOutputClock extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long framesBeforeRun;
    private long runStartMs = -1;

    private long playedFrames() {
        long run = runStartMs < 0 ? 0 : (SystemClock.uptimeMillis() - runStartMs) * track.getSampleRate() / 1000;
        return framesBeforeRun + run;
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        runStartMs = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        framesBeforeRun = Math.min(playedFrames(), super.getPlaybackHeadPosition());
        runStartMs = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        framesBeforeRun = 0;
        if (runStartMs >= 0) runStartMs = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(playedFrames(), super.getPlaybackHeadPosition());
    }
}
