/*
 * The player: keeps the playback state (state, masking index and position, pending
 * acknowledgements and discontinuity), the playlist's sources, the current item, and sends
 * events to its listeners and analytics.
 */
package app.player;

import app.media.TimelinePeriod;
import app.playback.PlayerItem;
import app.player.analytics.EventCollector;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import analytics.EventQueue;
import player.PlayerImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerCore {
    /** Sends an event with its event code to the player's listeners. */
    public interface EventSender {
        void send(int eventCode, Object event);
    }

    public FileRepository state;
    public int pendingAcks;
    public int pendingReason;
    public boolean pendingDiscontinuity;
    public int maskingIndex;
    public long maskingPositionMs;
    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    public TimelinePeriod period;
    public PlayerItem currentItem;
    public EventSender eventDispatcher;
    public EventCollector eventCollector;
    public Object eventHandler;
    public Context context;
    public com.google.android.material.datepicker.c_2 sessionStore;
    public PlayerImpl playbackInternal;
    public EventQueue eventQueue;
    public app.media.AnalyticsCollector analyticsCollector;
    public ListenerSet<Player.Listener> listeners;
    public boolean enabledFlag;
    public Object currentSurface;

    /** Index of the current window: the masking index while a change is pending. */
    public abstract int currentIndex();

    /** Shows video on the surface (or other output); null clears it. */
    public abstract void setVideoOutput(Object videoOutput);

    /** Changes whether to play when ready, for the given reason (3: the audio became noisy). */
    public abstract void notifyState(int reason, boolean playWhenReady);

    /** Makes info the player's state and tells listeners what changed. */
    public abstract void applyState(FileRepository info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentItem);
}
