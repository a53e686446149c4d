/*
 * Tracks heartbeat delivery for ClientService. Every successful send stores the current time in
 * startTime and resets count. Each failed heartbeat (TimestampMessage) is logged and increments count. Failures of
 * other message types are not counted.
 */
package com.tellevo.file;

import android.util.Log;

import app.message.TimestampMessage;
import app.transfer.ServerListener;
import protocol.Packet;

public final class ClientMessageListener implements ServerListener {
    public final ClientService service;

    public ClientMessageListener(ClientService clientService) {
        this.service = clientService;
    }

    @Override
    public final void onPacket(Packet baseMessage, boolean sent, float progress) {
        h00.k_2.f(baseMessage, "msg");
        ClientService clientService = this.service;
        if (sent) {
            clientService.startTime = System.currentTimeMillis();
            clientService.count = 0;
        }
        if (!sent && (baseMessage instanceof TimestampMessage)) {
            Log.e("ClientService", "BeatMsg send failed  #" + (clientService.count + 1));
            clientService.count++;
            // Stops only after more than five consecutive beat failures and over 30 seconds since
            // the last success. The sixth failure 31 s after a success stops the service; six
            // failures within 10 s do not.
            if (clientService.count > 5 && System.currentTimeMillis() - clientService.startTime > 30000) {
                clientService.stopSelf();
            }
        }
    }

    @Override
    public final void onPathChanged(String path) {
        h00.k_2.f(path, "path");
    }
}
