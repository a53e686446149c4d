/*
 * Runs one fixed analytics dispatch chosen by an integer type. Each constructor records only the
 * type and the WifiLockManager target. When run, the task reads the target's delegate as a
 * Presenter, takes the ChannelManager from its core, and calls dispatch with a fresh
 * createEventInfo() result, an event code and a callback object. All three steps repeat in every
 * branch; the branches differ only in the code and the callback. The type is final, so the same
 * instance always dispatches the same event, however often it is run.
 */
package app.media;

import app.analytics.ChannelManager;
import app.analytics.EventInvoker;
import app.analytics.EventNotifier;
import app.callbacks.WifiLockManager;
import app.common.ConstantsHolder;
import app.engine.PlaybackDetails;
import app.engine.Presenter;
import app.ui.TaskDispatcher;

public final class PlaybackCommandTask implements Runnable {

    /**
     * Selects the switch branch in run(). Values 0 to 8 each have a case, and any other value
     * falls through to the default branch, which dispatches code 1031.
     */
    public final int type;
    /**
     * Its delegate field must hold a Presenter, or every branch of run() fails on the cast with a
     * ClassCastException.
     */
    public final WifiLockManager target;

    /**
     * Always yields type 2, which dispatches code 1010 with EventNotifier(7).
     */
    public PlaybackCommandTask(
            WifiLockManager stateGuard, long requestedPlayWhenReadyChangeReason) {
        this.type = 2;
        this.target = stateGuard;
    }

    /**
     * Always yields type 1, which dispatches code 1011 with EventNotifier(4).
     */
    public PlaybackCommandTask(
            WifiLockManager stateGuard,
            int discontinuityReason,
            long mediaItemTransitionReason,
            long playerCommandRequest) {
        this.type = 1;
        this.target = stateGuard;
    }

    /**
     * Always yields type 4, the only branch that passes a TaskDispatcher (23) rather than an
     * EventNotifier or EventInvoker.
     */
    public PlaybackCommandTask(
            WifiLockManager stateGuard,
            String invalidatedMediaSourceInfoId,
            long positionDiscontinuityReason,
            long pendingOperationCount) {
        this.type = 4;
        this.target = stateGuard;
    }

    /**
     * The type comes straight from the caller, so this is the only way to build types 0, 3, 5, 6,
     * 7 or the default branch. For example, passing i = 6 makes run() dispatch code 1007 with
     * EventInvoker(16).
     */
    public PlaybackCommandTask(WifiLockManager stateGuard, Object newUnderlyingPlayer, int i) {
        this.type = i;
        this.target = stateGuard;
    }

    /**
     * Always yields type 8, which dispatches code 1009 with EventInvoker(26).
     */
    public PlaybackCommandTask(WifiLockManager stateGuard, androidx.media3.common.b format, PlaybackDetails details) {
        this.type = 8;
        this.target = stateGuard;
    }

    @Override
    public final void run() {
        // Every branch returns right after its single dispatch call, so no two branches ever run
        // together.
        switch (this.type) {
            case 0: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                // The manager is looked up again on each run rather than cached, so a change to
                // presenter.core between runs is picked up.
                ChannelManager manager = presenter.core.channelManager;
                // The createEventInfo() result is built on the same manager that receives the
                // dispatch, just before the call.
                manager.dispatch(manager.createEventInfo(), 1029, new EventInvoker(9));
                return;
            }
            case 1: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1011, new EventNotifier(4));
                return;
            }
            case 2: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1010, new EventNotifier(7));
                return;
            }
            case 3: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1032, new EventNotifier(15));
                return;
            }
            case 4: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1008, new TaskDispatcher(23));
                return;
            }
            case 5: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1012, new EventNotifier(5));
                return;
            }
            case 6: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1007, new EventInvoker(16));
                return;
            }
            case 7: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1014, new EventNotifier(0));
                return;
            }
            case 8: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1009, new EventInvoker(26));
                return;
            }
            default: {
                Presenter presenter = (Presenter) this.target.delegate;
                String access = ConstantsHolder.TAG;
                ChannelManager manager = presenter.core.channelManager;
                manager.dispatch(manager.createEventInfo(), 1031, new EventNotifier(1));
                return;
            }
        }
    }

}
