/*
 * Takes the text from the chat field in the fragment's binding, wraps it in a TextMessage stamped
 * with elapsedRealtime, passes it to the fragment's FileServer broadcast, and then clears the
 * field.
 */
package app.ui2;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.holder.ChatBinding;
import kotlin.jvm.internal.Intrinsics;
import app.message.TextMessage;
import app.screen.ReceiveBinding;
import app.transfer.FileServer;

public final class SendMessageClickListener implements View.OnClickListener {
    public final BluetoothFragment fragment;

    public SendMessageClickListener(BluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReceiveBinding b = fragment.binding;
        // A click before the fragment's binding is set throws UninitializedPropertyAccessException
        // instead of sending anything.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((EditText) ((androidx.lifecycle.f1_2) ((ChatBinding) b.chat).handle).f).getText();
        // Empty or null text sends nothing and leaves the field as it is.
        if (!TextUtils.isEmpty(text)) {
            TextMessage packet = new TextMessage(String.valueOf(text));
            // The stamp is milliseconds since boot, not wall-clock time.
            packet.timestamp = SystemClock.elapsedRealtime();
            FileServer fileServer = fragment.server;
            // With no server the message is not sent, yet the field is still cleared below.
            if (fileServer != null) {
                fileServer.broadcast(packet);
            }
            ReceiveBinding b2 = fragment.binding;
            if (b2 != null) {
                ((EditText) ((androidx.lifecycle.f1_2) ((ChatBinding) b2.chat).handle).f).setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
