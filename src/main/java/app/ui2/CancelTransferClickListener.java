package app.ui2;

import android.view.View;

import com.tellevo.file.ClientService;
import com.tellevo.file.HotspotService;

import app.transfer.FileServer;
import app.transfer.ServerClient;
import app.message.UploadMessage;

public final class CancelTransferClickListener implements View.OnClickListener {
    public final BaseMultiItem2 owner;
    public final View targetView;

    public CancelTransferClickListener(BaseMultiItem2 transferItem, View view) {
        this.owner = transferItem;
        this.targetView = view;
    }

    /**
     * The owner must be an ImageTypeItem or the cast fails. Status 300 is set first. The cancel
     * notice then goes to whichever of the hotspot server and the client is running, possibly
     * both.
     */
    @Override
    public final void onClick(View it) {
        ImageTypeItem tTask = (ImageTypeItem) this.owner;
        tTask.position = 300;
        UploadMessage uploadMessage = new UploadMessage(tTask.uuid, false, -1L);
        HotspotService hotspotService = HotspotService.instance;
        if (hotspotService != null) {
            FileServer fileServer = hotspotService.getSocketServer();
            if (fileServer != null) {
                fileServer.sendFileStatus(uploadMessage);
            }
        }
        ClientService clientService = ClientService.instance;
        if (clientService != null) {
            ServerClient serverClient = clientService.getChatClient();
            if (serverClient != null) {
                serverClient.sendMessage(uploadMessage);
            }
        }
        // 8 is View.GONE, so the view also gives up its space.
        View view = this.targetView;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
