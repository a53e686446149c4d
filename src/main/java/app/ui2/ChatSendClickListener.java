/*
 * Handles a tap on a chat item's send control. It marks the item, builds an upload message
 * carrying the item's UUID bytes and pushes it over whichever of the hotspot server and the client
 * chat connection currently exist. It then hides the captured control and refreshes the row.
 */
package app.ui2;

import android.view.View;

import app.message.UploadMessage;
import app.transfer.ServerClient;

import cn.talbetor.common.DeviceUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;
import com.tellevo.file.fragment.ChatAdapter;

import datablock.DataBlock;

import java.util.UUID;

public final class ChatSendClickListener implements View.OnClickListener {
    public final BaseMultiItem2 state;
    public final View view;
    public final ChatAdapter adapter;
    public final BaseViewHolder holder;

    public ChatSendClickListener(BaseMultiItem2 baseMultiItem2, View view, ChatAdapter chatAdapter, BaseViewHolder baseViewHolder) {
        this.state = baseMultiItem2;
        this.view = view;
        this.adapter = chatAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The stored item must be an ImageTypeItem; any other BaseMultiItem2 throws
        // ClassCastException here.
        ImageTypeItem imageTypeItem = (ImageTypeItem) this.state;
        imageTypeItem.position = 400;
        UUID uuid = imageTypeItem.uuid;
        UploadMessage uploadMessage = new UploadMessage();
        uploadMessage.type = 1003L;
        uploadMessage.flags = 2;
        // When the UUID yields no bytes (null or an empty array), the message keeps whatever value
        // body it was built with; the cast below requires value to already hold a DataBlock.
        byte[] t = DeviceUtils.uuidToBytes(uuid);
        if (t != null && t.length > 0) {
            DataBlock dataBlock = (DataBlock) uploadMessage.value;
            dataBlock.body = t;
            dataBlock.size = t.length;
        }
        uploadMessage.offset = -1L;
        // Send the message through both the hotspot server and the client connection, if present
        HotspotService hotspotService = HotspotService.instance;
        if (!(hotspotService == null || hotspotService.getSocketServer() == null)) {
            hotspotService.getSocketServer().sendFileStatus(uploadMessage);
        }
        ClientService clientService = ClientService.instance;
        if (clientService != null) {
            ServerClient serverClient = clientService.getChatClient();
            if (serverClient != null) {
                serverClient.sendMessage(uploadMessage);
            }
        }
        // The view captured at construction, not the clicked one, is hidden; 8 is View.GONE.
        View view2 = this.view;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        // The adapter position is read at click time, so the refresh targets the row where it
        // currently sits.
        this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
    }
}
