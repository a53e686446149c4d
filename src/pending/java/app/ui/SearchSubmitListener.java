/*
 * On click, sends the chat input bar's text as a TextMessage, then empties the input. The
 * fragment's binding is a late-initialized property, so reading it at either point before it is
 * set throws UninitializedPropertyAccessException.
 */
package app.ui;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.holder.ChatBinding;
import app.callbacks.PresenterHolder;
import app.protocol.BaseMessage;
import app.chat.text.TextMessage;
import app.lifecycle.InputBarViews;
import app.transfer.ChatServer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public SearchSubmitListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((EditText) ((InputBarViews) ((PresenterHolder) binding.inputBar).views).inputView).getText();
        // Null or empty text sends nothing and leaves the field as it is.
        if (!TextUtils.isEmpty(text)) {
            BaseMessage message = new TextMessage(String.valueOf(text));
            // sentAt holds elapsedRealtime, the time since boot, not wall-clock time.
            message.sentAt = SystemClock.elapsedRealtime();
            ChatServer chatServer = this.fragment.chatServer;
            // With no chatServer the message is dropped, yet the input below is still cleared.
            if (chatServer != null) {
                chatServer.send(message);
            }
            ChatBinding currentBinding = this.fragment.binding;
            if (currentBinding != null) {
                ((EditText) ((InputBarViews) ((PresenterHolder) currentBinding.inputBar).views).inputView).setText("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
