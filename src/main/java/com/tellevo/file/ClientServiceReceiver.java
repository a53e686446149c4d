/*
 * Broadcast receiver with two behaviours, selected by kind, that both act on the owning
 * ClientService. Kind 0 watches client-operate broadcasts and stops the service when operate is 1.
 * Any other kind watches receive-operate broadcasts. For operate 2 or 3 it builds a
 * SequenceMessage from the uuid and seq extras, with the flag true for 2 and false for 3. It then
 * sends that message through the service's chatClient.
 */
package com.tellevo.file;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import protocol.SequenceMessage;
import app.transfer.ClientPeer;

import java.io.Serializable;
import java.util.UUID;

public final class ClientServiceReceiver extends BroadcastReceiver {
    public final int kind;
    public final ClientService service;

    /**
     * Only 0 picks the stop branch; every other value behaves as the receive handler.
     */
    public ClientServiceReceiver(ClientService clientService, int i) {
        this.kind = i;
        this.service = clientService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        ClientService clientService = this.service;
        switch (i) {
            case 0:
                h00.k_2.f(context, "context");
                h00.k_2.f(intent, "intent");
                // A missing operate extra reads as -1, so such broadcasts never stop the service.
                if ("com.tellevo.file.client.operate".equals(intent.getAction()) && intent.getIntExtra("operate", -1) == 1) {
                    clientService.stopSelf();
                }
                break;
            default:
                h00.k_2.f(context, "context");
                h00.k_2.f(intent, "intent");
                if ("com.tellevo.file.receive.operate".equals(intent.getAction())) {
                    // Operate values other than 2 and 3, including the -1 default, are ignored.
                    int intExtra = intent.getIntExtra("operate", -1);
                    if (intExtra == 2) {
                        Serializable serializableExtra = intent.getSerializableExtra("uuid");
                        // The uuid extra must be a UUID or the cast throws. A missing seq is sent
                        // as 0.
                        long seq = intent.getLongExtra("seq", 0L);
                        ((NotificationManager) clientService.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(intent.getIntExtra("notifyId", 0));
                        SequenceMessage message = new SequenceMessage((UUID) serializableExtra, true, seq);
                        ClientPeer clientPeer = clientService.chatClient;
                        // With no chatClient the message is dropped; there is no retry or
                        // queueing.
                        if (clientPeer != null) {
                            clientPeer.send(message);
                        }
                    } else if (intExtra == 3) {
                        Serializable serializableExtra2 = intent.getSerializableExtra("uuid");
                        long seq2 = intent.getLongExtra("seq", 0L);
                        ((NotificationManager) clientService.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(intent.getIntExtra("notifyId", 0));
                        SequenceMessage message2 = new SequenceMessage((UUID) serializableExtra2, false, seq2);
                        ClientPeer clientPeer2 = clientService.chatClient;
                        if (clientPeer2 != null) {
                            clientPeer2.send(message2);
                        }
                    }
                }
                break;
        }
    }
}
