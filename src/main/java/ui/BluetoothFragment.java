/*
 * The nearby-transfer screen's base under the name the file server uses: the chat fragment and
 * the file server it is bound to (server). app.ui2.BluetoothFragment is the screen itself.
 */
package ui;

import app.transfer.FileServer;
import app.ui2.ChatBaseFragment;

public abstract class BluetoothFragment extends ChatBaseFragment {
    public FileServer server;
}
