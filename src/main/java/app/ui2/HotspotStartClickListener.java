/*
 * Handles the action button on a queued transfer item. It marks the item's position as 100 and
 * builds an UploadMessage for the item's uuid. The message goes to the hotspot server and to the
 * client connection, each only when it is running. The button, panel and progress views are then
 * hidden and the done view shown.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;

import app.message.UploadMessage;
import app.transfer.FileServer;
import app.transfer.ServerClient;

/**
 * 队列动作项点击监听器
 */
public final class HotspotStartClickListener implements View.OnClickListener {
    public final View button;
    public final BaseMultiItem2 state;
    public final View panel;
    public final View progress;
    public final View doneView;

    public HotspotStartClickListener(View button, BaseMultiItem2 state, View panel, View progress, View doneView) {
        this.button = button;
        this.state = state;
        this.panel = panel;
        this.progress = progress;
        this.doneView = doneView;
    }

    @Override
    public void onClick(View view) {
        View button = this.button;
        // 禁用按钮（防止重复点击）
        button.setClickable(false);
        // The stored item must be an ImageTypeItem; any other BaseMultiItem2 makes this cast throw
        // before anything else happens.
        ImageTypeItem state = (ImageTypeItem)this.state;
        state.position = 100;
        UploadMessage msg = new UploadMessage(state.uuid, true, -1L);
        HotspotService hotspotService = HotspotService.instance;
        // 服务端传输刷新状态
        if (hotspotService != null) {
            FileServer chatServer = hotspotService.getSocketServer();
            if (chatServer != null) {
                chatServer.sendFileStatus(msg);
            }
        }
        // The server and the client are checked separately. If both run, both get the message; if
        // neither runs, only the local views change.
        ClientService clientService = ClientService.instance;
        // 客户端传输刷新状态
        if (clientService != null) {
            ServerClient client = clientService.getChatClient();
            if (client != null) {
                client.sendMessage(msg);
            }
        }
        button.setVisibility(View.GONE);
        panel.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        this.doneView.setVisibility(View.VISIBLE);
        // Removing the listener means no further click can resend the message, even though the
        // button is already hidden.
        button.setOnClickListener(null);
    }
}
