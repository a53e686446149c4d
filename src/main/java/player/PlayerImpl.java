/*
 * The player's internal side (media3's ExoPlayerImplInternal in this copy's names): the handler of
 * its playback thread, the analytics it reports to, and the delivery of a message to its target.
 */
package player;

import analytics.EventQueue;

import exo.PlayerError;

import media.LooperHandler;

public class PlayerImpl {
    public LooperHandler handler;
    public EventQueue eventQueue;

    /** Hands the message to its target, unless it was cancelled; it is processed either way. */
    public static void handleMessage(TargetMessage message) throws PlayerError {
        if (message.canceled) {
            return;
        }
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            message.processed = true;
        }
    }
}
