/*
 * A broadcast receiver tied to a ClientService acts on the operate code carried in each intent,
 * and its mode, fixed at construction, picks which intent action it honours. Mode 0 stops the
 * service when a client operate intent carries code 1. Any other mode turns receive operate codes
 * 2 and 3 into an UploadMessage with a true or false flag, sent through the service's server
 * client when one exists.
 */
package com.tellevo.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.message.UploadMessage;
import app.transfer.ServerClient;

import java.util.UUID;

/**
 * 提供操作回调
 */
public final class ClientActionReceiver extends BroadcastReceiver {

    /**
     * Mode selector: 0 handles client actions, and any other value handles receive actions.
     */
    public final int action;
    public final ClientService clientService;

    public ClientActionReceiver(ClientService cs, int action) {
        this.action = action;
        clientService = cs;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int action1 = this.action;
        ClientService clientService = this.clientService;
        // A missing extra yields -1, which matches no handled code, so the intent is ignored.
        int operate = intent.getIntExtra("operate", -1);
        switch (action1) {
            case 0:
                // Comparing from the constant side means a null intent action simply fails the
                // test.
                if ("com.tellevo.file.client.operate".equals(intent.getAction()) && operate == 1)
                    clientService.stopSelf();
                break;
            default:
                if ("com.tellevo.file.receive.operate".equals(intent.getAction())) {
                    switch (operate) {
                        case 2: {
                            ClientService current = ClientService.instance;
                            UUID uuid = (UUID) intent.getSerializableExtra("uuid");
                            long seq = intent.getLongExtra("seq", 0L);
                            intent.getIntExtra("notifyId", 0);
                            // Code 2 sends the flag true, and code 3 below differs only by sending
                            // false; a missing seq defaults to 0.
                            UploadMessage uploadMessage = new UploadMessage(uuid, true, seq);
                            ServerClient serverClient = clientService.serverClient;
                            // With no server client, the reply is dropped without error.
                            if (serverClient != null)
                                serverClient.sendMessage(uploadMessage);
                            break;
                        }
                        case 3: {
                            ClientService current = ClientService.instance;
                            UUID uuid = (UUID) intent.getSerializableExtra("uuid");
                            long seq = intent.getLongExtra("seq", 0L);
                            intent.getIntExtra("notifyId", 0);
                            UploadMessage uploadMessage2 = new UploadMessage(uuid, false, seq);
                            ServerClient serverClient2 = clientService.serverClient;
                            if (serverClient2 != null)
                                serverClient2.sendMessage(uploadMessage2);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
