/*
 * Sets the transfer activity's toolbar title from an address parsed out of a NoticeMessage's
 * string value. Kind 0 shows the chat server string for an empty address and the address
 * otherwise. Any other kind sets the address as it is, even when it is empty.
 */
package app.ui2;

import com.tellevo.file.R;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.tellevo.file.activity.TransferActivity;

import app.message.NoticeMessage;
import app.protocol.MessageAddress;
import app.packet.Packet;

public final class ToolbarTitleUpdater implements Runnable {
    public final int kind;
    public final Packet source;
    public final TransferActivity activity;

    /**
     * source must be a NoticeMessage whose value is a String, or run throws a ClassCastException.
     */
    public ToolbarTitleUpdater(Packet source, TransferActivity activity, int kind) {
        this.kind = kind;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    MessageAddress messageAddress = MessageAddress.parse((String) ((NoticeMessage) source).value);
                    // A failed parse or a null address leaves the title untouched.
                    if (messageAddress != null) {
                        String address = messageAddress.getAddress();
                        if (address != null) {
                            boolean empty = TextUtils.isEmpty(address);
                            TransferActivity activity = this.activity;
                            if (empty) {
                                String title = activity.getString(R.string.chat_server);
                                // Falls back to an empty title rather than passing null to
                                // setTitle.
                                if (title == null) {
                                    title = "";
                                }
                                Toolbar toolbar = activity.toolbar;
                                // The toolbar field may be null, in which case no title is set.
                                if (toolbar != null) {
                                    toolbar.setTitle(title);
                                }
                            } else {
                                Toolbar toolbar = activity.toolbar;
                                if (toolbar != null) {
                                    toolbar.setTitle(address);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    MessageAddress messageAddress = MessageAddress.parse((String) ((NoticeMessage) source).value);
                    if (messageAddress != null) {
                        String address = messageAddress.getAddress();
                        if (address != null) {
                            // There is no empty check here, so an empty address clears the title.
                            Toolbar toolbar = this.activity.toolbar;
                            if (toolbar != null) {
                                toolbar.setTitle(address);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
