/*
 * Sets the TransferActivity toolbar title from a message body. Both kinds cast data to MessageData
 * and its body to String, parse it with MessageParser, and stop if the parse result or its text is
 * null. Kind 0 replaces empty text with the chat_server string; any other kind sets empty text as
 * it is. In every branch, a null toolbar is skipped.
 */
package app.ui;

import android.text.TextUtils;
import com.tellevo.file.R;
import com.tellevo.file.activity.TransferActivity;
import app.protocol.BaseMessage;
import message.MessageParser;
import app.message.DataMessage;

/**
 * Parses the message and sets its text as the activity's toolbar title.
 */
public final class ToolbarTitleRunnable implements Runnable {

    public final int kind;
    public final BaseMessage data;
    public final TransferActivity activity;

    public ToolbarTitleRunnable(BaseMessage data, TransferActivity activity, int kind) {
        this.kind = kind;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // data must be a MessageData whose body is a String, or these casts throw
                // ClassCastException.
                MessageParser parser = MessageParser.parse((String) ((DataMessage) data).value);
                if (parser != null) {
                    String title = parser.getText();
                    if (title != null) {
                        // Empty text counts as missing here; for example, "" leads to the
                        // chat_server title, while "abc" is set directly.
                        if (TextUtils.isEmpty(title)) {
                            String s2 = activity.getString(R.string.chat_server);
                            // This guard means setTitle is never passed null in this branch.
                            if (s2 == null) {
                                s2 = "";
                            }
                            if (activity.toolbar != null) {
                                activity.toolbar.setTitle(s2);
                            }
                        } else {
                            if (activity.toolbar != null) {
                                activity.toolbar.setTitle(title);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                MessageParser parser = MessageParser.parse((String) ((DataMessage) data).value);
                if (parser != null) {
                    String title = parser.getText();
                    if (title != null) {
                        if (activity.toolbar != null) {
                            activity.toolbar.setTitle(title);
                        }
                    }
                }
            }
        }
    }
}
