/*
 * Posts a single analytics event to the event queue of the player held by a RemoteWrapper, with
 * the event id and callback object picked by the kind fixed at construction. Every branch casts
 * the wrapper's extra to PlayerHolder, reads its player's eventQueue, asks that queue for an event
 * time and then sends the event with that time.
 */
package app.storage2;

import androidx.media3.common.b;

import analytics.EventFactory;
import analytics.EventInvoker;
import analytics.EventQueue;

import app.holder.RemoteWrapper;

import events.EventCallback;

import media.Constants;

import app.engine.PlaybackDetails;
import app.player.PlayerHolder;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: cases 0 to 8 each have their own event id, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int kind;
    public final RemoteWrapper target;

    /**
     * Always sets kind 1, so running this task sends event id 1011 with an EventFactory(24).
     */
    public DispatchTask(RemoteWrapper bridge, int code, long first, long second) {
        this.kind = 1;
        this.target = bridge;
    }

    /**
     * Always sets kind 2, which sends event id 1010 with an EventFactory(27).
     */
    public DispatchTask(RemoteWrapper bridge, long first) {
        kind = 2;
        this.target = bridge;
    }

    /**
     * Always sets kind 8, which sends event id 1009 with an EventFactory(16).
     */
    public DispatchTask(RemoteWrapper bridge,  b _item,  PlaybackDetails kpis) {
        this.kind = 8;
        target = bridge;
    }

    /**
     * Always sets kind 4, which sends event id 1008 with an EventCallback(13).
     */
    public DispatchTask(RemoteWrapper bridge, String value, long first, long second) {
        kind = 4;
        this.target = bridge;
    }

    /**
     * Takes kind as given: an encapsulationType of 0 sends event 1029, while 9 or -1 falls through
     * to the default event 1031.
     */
    public DispatchTask(RemoteWrapper bridge, Object pointers, int encapsulationType) {
        this.kind = encapsulationType;
        this.target = bridge;
    }

    @Override
    public final void run() {
        int i = kind;
        RemoteWrapper bridge = target;
        switch (i) {
            case 0:
                // Requires bridge.extra to be a PlayerHolder. Anything else throws
                // ClassCastException when the task runs, not when it is built.
                PlayerHolder holder = (PlayerHolder) bridge.extra;
                String info = Constants.INFO;
                EventQueue queue = holder.player.eventQueue;
                // The queue is asked for the event time during run, immediately before the send,
                // not when the task was constructed.
                queue.sendEvent(queue.generateEventTime(), 1029, new EventCallback(29));
                return;
            case 1:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1011, new EventFactory(24));
                return;
            case 2:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1010, new EventFactory(27));
                return;
            case 3:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1032, new EventInvoker(5));
                return;
            case 4:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1008, new EventCallback(13));
                return;
            case 5:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1012, new EventFactory(25));
                return;
            case 6:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1007, new EventFactory(6));
                return;
            case 7:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1014, new EventFactory(20));
                return;
            case 8:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1009, new EventFactory(16));
                return;
            default:
                holder = (PlayerHolder) bridge.extra;
                info = Constants.INFO;
                queue = holder.player.eventQueue;
                queue.sendEvent(queue.generateEventTime(), 1031, new EventFactory(21));
                return;
        }
    }
}
