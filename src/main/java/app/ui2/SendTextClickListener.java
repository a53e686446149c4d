/*
 * Sends the chat input of a TransferSendFragment as a TextMessage through the fragment's client,
 * then empties the input field.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.holder.ChatBinding;
import app.message.TextMessage;
import app.screen.SendBinding;
import app.transfer.ServerClient;
import com.tellevo.file.fragment.TransferSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SendTextClickListener implements View.OnClickListener {
    public final TransferSendFragment fragment;

    public SendTextClickListener(final TransferSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SendBinding sendBinding;

        sendBinding = this.fragment.binding;
        // An unset binding throws here rather than ignoring the click.
        if (sendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ChatBinding chatBinding = (ChatBinding) sendBinding.chat;
        EditText editText = (EditText) ((androidx.lifecycle.f1_2) chatBinding.inputBar).f;
        Editable editable = editText.getText();
        // Empty input sends nothing and leaves the field as it is.
        if (!TextUtils.isEmpty(editable)) {
            final TextMessage textMessage = new TextMessage(String.valueOf(editable));
            ServerClient client = this.fragment.client;
            // With no client the message is dropped, yet the input is still cleared below.
            if (client != null) {
                client.writer.send(textMessage);
            }
            // The binding is read and checked again before the field is cleared.
            SendBinding clearBinding = this.fragment.binding;
            if (clearBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ChatBinding chatBinding2 = (ChatBinding) clearBinding.chat;
            ((EditText) ((androidx.lifecycle.f1_2) chatBinding2.inputBar).f).setText("");
        }
    }
}
