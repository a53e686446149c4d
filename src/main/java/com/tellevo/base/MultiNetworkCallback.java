/*
 * Forwards Android network callbacks to one of seven kinds of owner, chosen by $id when the
 * callback is built. The owners are a NetworkStateListener (0), an ld2 (1), an ae2 (2), Chromium's
 * NetworkChangeNotifierAutoDetect (3), an ActionDispatcher (4), a DataCollectionTask posted to a
 * handler (5) and a ConnectivityTracker (6). Each override switches on $id, casts target to the
 * type that id expects and passes the event on. Ids with no case in a given callback fall through
 * to the super implementation. In onLost, though, the default branch serves the tracker.
 * Capability and loss events work in pairs: capability updates record or recompute state, and a
 * loss clears or resets it.
 */
package com.tellevo.base;

import dramerex.ae2;
import dramerex.bd2;
import dramerex.c8_2;
import dramerex.dd2;
import dramerex.f34;
import dramerex.j21;
import dramerex.ld2;
import dramerex.zx2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Log;

import checks.NullChecks;

import common.TimeSpanCompanion;

import constraints.ConnectionState;
import constraints.ConstraintsMet;
import constraints.ConstraintResult;
import constraints.NetworkWatcherLog;

import conversions.TimeConversions;

import app.filebrowser2.CoroutineTask;

import app.split.ActionDispatcher;

import logging.WorkLogger;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import app.tasks.DataCollectionTask;

import threading.HandlerProvider;

import timing.TimeScale;
import timing.TimeSpan;

import tracking.ConnectivityStates;
import tracking.ConnectivityTracker;

// One callback class for several owners; $id selects how each event is handled for the target.
public final class MultiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final int UNSET = 0;
    /**
     * Selects the branch in every callback. The shown cases use 0 to 6, and in onLost any id
     * outside 0 to 5 takes the ConnectivityTracker branch.
     */
    public final int $id;
    /**
     * Owner the events are forwarded to. Its runtime type must match what $id expects, or the cast
     * in the first callback that reaches it throws ClassCastException. The id 5 branches never
     * read it.
     */
    public final Object target;

    /**
     * General form for every id; the caller must pair the id with a target of the matching type.
     */
    public MultiNetworkCallback(int id, Object obj) {
        this.$id = id;
        this.target = obj;
    }

    /**
     * Fixes $id at 4, the branch that reports to an ActionDispatcher through invoke.
     */
    public MultiNetworkCallback(ActionDispatcher listener) {
        this.$id = 4;
        this.target = listener;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch ($id) {
            case 0:
                NullChecks.checkParameter(network, "network");
                super.onLost(network);
                Log.d("NetworkObserverFrag", "Network Lost");
                ((NetworkStateListener) this.target).onNetworkStateChanged(false);
                return;
            case 1:
                NullChecks.checkParameter(network, "network");
                TimeSpanCompanion companion = TimeSpan.COMPANION;
                ld2 networkMonitor = (ld2) this.target;
                // Dereferences c only to check it for null: getClass throws NullPointerException
                // when c is null, before any timestamp is taken.
                networkMonitor.c.getClass();
                // The event time comes from the monotonic elapsedRealtime clock in milliseconds,
                // converted to a TimeSpan, so changes to the wall clock do not affect it.
                long timestamp = TimeConversions.toTimeSpan(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS);
                // Builds the same dd2 record as onAvailable, differing only in the last argument:
                // 0 here for a loss, 1 there.
                j21.b(new dd2(timestamp, network, 0));
                f34.a(networkMonitor.b, null, new c8_2(1, timestamp, networkMonitor, null), 3);
                return;
            case 2:
                ae2 networkHolder = (ae2) this.target;
                // Locks the holder itself, the same monitor onCapabilitiesChanged takes when it
                // stores d and c. This keeps the check and the clear from interleaving with a
                // store.
                synchronized (networkHolder) {
                    // Only the loss of the network last stored by onCapabilitiesChanged clears the
                    // pair; losing any other network leaves it in place.
                    if (network.equals(((ae2) this.target).d)) {
                        ae2 holder = (ae2) this.target;
                        holder.d = null;
                        holder.c = null;
                    }
                }
                return;
            case 3:
                // Id 3 treats a loss like a new network. onAvailable never reads the argument for
                // this id, so the null is not dereferenced, and the notifier re-reads the
                // connection type.
                onAvailable(null);
                return;
            case 4:
                NullChecks.checkParameter(network, "network");
                WorkLogger logger = WorkLogger.get();
                String tag = NetworkWatcherLog.TAG;
                logger.debug(tag, "NetworkRequestConstraintController onLost callback");
                ((ActionDispatcher) this.target).invoke(new ConstraintResult(7));
                return;
            case 5:
                // The work is posted to the handler from HandlerProvider instead of running on the
                // callback thread. false marks a loss, and onAvailable posts the same task with
                // true.
                DataCollectionTask dataCollectionTask = new DataCollectionTask(this, false);
                HandlerProvider.getHandler().post(dataCollectionTask);
                return;
            default:
                // Every id not matched above, including 6, resets the tracker to a state with all
                // five flags false, blocked included.
                NullChecks.checkParameter(network, "network");
                WorkLogger.get().debug(ConnectivityStates.TAG, "Network connection lost");
                ((ConnectivityTracker) this.target).setState(new ConnectionState(false, false, false, false, false));
                return;
        }
    }

    /**
     * Only id 6 reacts to blocking changes; every other id defers to the super implementation.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch ($id) {
            case 6:
                NullChecks.checkParameter(network, "network");
                // Changes on any network other than the current active one are ignored, so they
                // never alter the tracked state.
                if (network.equals(((ConnectivityTracker) this.target).connectivityManager.getActiveNetwork())) {
                    WorkLogger.get().debug(ConnectivityStates.TAG, "Network blocked status changed: " + blocked);
                    ConnectivityTracker tracker = (ConnectivityTracker) this.target;
                    Object current = tracker.currentState;
                    // Falls back to readState when the tracker has no cached state yet, so the
                    // copy below starts from a computed state.
                    if (current == null) {
                        current = tracker.readState();
                    }
                    ConnectionState state = (ConnectionState) current;
                    ConnectivityTracker blockTracker = (ConnectivityTracker) this.target;
                    // The compare-and-set of blocked runs under the tracker's lock, so a repeated
                    // callback with the same value returns here without publishing anything.
                    // setState itself is called outside the lock.
                    synchronized (blockTracker.lock) {
                        if (blockTracker.blocked == blocked) {
                            return;
                        }
                        // After the stored flag changes, the state read above is republished with
                        // only blocked replaced. For example, a connected, validated state going
                        // from unblocked to blocked keeps connected and validated true.
                        blockTracker.blocked = blocked;
                    }
                    ((ConnectivityTracker) this.target).setState(new ConnectionState(state.connected, state.validated, state.metered, state.notRoaming, blocked));
                    return;
                }
                return;
            default:
                super.onBlockedStatusChanged(network, blocked);
                return;
        }
    }

    /**
     * Ids 2, 4 and 6 have no case here and go to the super implementation. For id 2, a network is
     * recorded only once its capabilities arrive in onCapabilitiesChanged.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.$id) {
            case 0:
                NullChecks.checkParameter(network, "network");
                super.onAvailable(network);
                Log.d("NetworkObserverFrag", "onAvailable: ");
                ((NetworkStateListener) this.target).onNetworkStateChanged(true);
                return;
            case 1:
                NullChecks.checkParameter(network, "network");
                TimeSpanCompanion companion = TimeSpan.COMPANION;
                ld2 networkMonitor = (ld2) this.target;
                networkMonitor.c.getClass();
                long timestamp = TimeConversions.toTimeSpan(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS);
                j21.b(new dd2(timestamp, network, 1));
                // As in the lost and capability branches, the task is built from the monitor and
                // the event data and handed to f34.a along with the monitor's b field.
                f34.a(networkMonitor.b, null, new zx2(networkMonitor, timestamp, network, null), 3);
                return;
            case 3:
                NetworkChangeNotifierAutoDetect detect = (NetworkChangeNotifierAutoDetect) this.target;
                // The notifier is asked to re-check only while mRegistered is true; events that
                // arrive while it is false are dropped.
                if (detect.mRegistered) {
                    detect.connectionTypeChanged();
                }
                return;
            case 5:
                DataCollectionTask dataCollectionTask = new DataCollectionTask(this, true);
                HandlerProvider.getHandler().post(dataCollectionTask);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    /**
     * For id 3, a change in link properties such as addresses or routes is handled like a new
     * network by re-running onAvailable(null). Other ids leave it to the super implementation.
     */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.$id) {
            case 3:
                onAvailable(null);
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.$id) {
            case 1:
                NullChecks.checkParameter(network, "network");
                NullChecks.checkParameter(networkCapabilities, "networkCapabilities");
                TimeSpanCompanion companion = TimeSpan.COMPANION;
                ld2 networkMonitor = (ld2) this.target;
                networkMonitor.c.getClass();
                long timestamp = TimeConversions.toTimeSpan(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS);
                j21.b(new bd2(timestamp, network, networkCapabilities));
                f34.a(networkMonitor.b, null, new CoroutineTask(networkMonitor, timestamp, network, networkCapabilities, null), 3);
                return;
            case 2:
                // Stores the network and its capabilities as one pair under the holder's monitor,
                // the same lock onLost takes before clearing them. The latest callback wins.
                synchronized ((ae2) this.target) {
                    ae2 holder = (ae2) this.target;
                    holder.d = network;
                    holder.c = networkCapabilities;
                }
                return;
            // Id 4 treats any capability change as the constraints being met and does not inspect
            // the capabilities, whereas onLost sends ConstraintResult(7).
            case 4:
                NullChecks.checkParameter(network, "network");
                NullChecks.checkParameter(networkCapabilities, "networkCapabilities");
                WorkLogger logger = WorkLogger.get();
                String tag = NetworkWatcherLog.TAG;
                logger.debug(tag, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((ActionDispatcher) this.target).invoke(ConstraintsMet.INSTANCE);
                return;
            case 6:
                NullChecks.checkParameter(network, "network");
                NullChecks.checkParameter(networkCapabilities, "capabilities");
                WorkLogger.get().debug(ConnectivityStates.TAG, "Network capabilities changed: " + networkCapabilities);
                ConnectivityTracker tracker = (ConnectivityTracker) this.target;
                // The passed-in capabilities are used only for logging. The tracker recomputes its
                // state from its ConnectivityManager, carrying over the blocked flag last stored
                // by onBlockedStatusChanged.
                tracker.setState(ConnectivityStates.current(tracker.connectivityManager, tracker.blocked));
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }
}
