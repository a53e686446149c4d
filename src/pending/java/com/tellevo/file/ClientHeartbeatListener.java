/*
 * Tracks heartbeat send results for a client service. Any successful packet records the time and
 * resets the failure count. A failed timestamp message raises the count and may stop the service.
 */
package com.tellevo.file;

import android.util.Log;

import app.message.TimestampMessage;
import protocol.Packet;
import app.transfer.ServerListener;

public final class ClientHeartbeatListener implements ServerListener {
    public final ClientService service;

    public ClientHeartbeatListener(ClientService clientService) {
        this.service = clientService;
    }

    @Override
    public final void onPacket(Packet msg, boolean success, float progress) {
        // Success counts for any packet type, not only timestamp messages, and failures of other
        // packet types are ignored.
        if (success) {
            this.service.lastBeatTime = System.currentTimeMillis();
            this.service.beatFailures = 0;
        }
        if (!success && (msg instanceof TimestampMessage)) {
            Log.e("ClientService", "BeatMsg send failed  #" + (this.service.beatFailures + 1));
            this.service.beatFailures++;
            // stop after more than 5 failed beats and 30 s without a successful one
            if (this.service.beatFailures <= 5 || System.currentTimeMillis() - this.service.lastBeatTime <= 30000) {
                return;
            }
            // For example, the sixth failure with the last success 31 s ago stops the service,
            // while the sixth failure at 20 s does not.
            this.service.stopSelf();
        }
    }

    @Override
    public final void onPathChanged(String path) {
    }
}
