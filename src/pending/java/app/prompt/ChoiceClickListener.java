/*
 * Serves two unrelated roles through shared Object fields. Built by the first constructor, it
 * answers the yes/no dialog: mode 0 is yes, mode 1 is no, and onClick records the answer and
 * releases the waiting thread. Built by the second constructor, mode is 2 and accept forwards a
 * session event to each consumer it is given.
 */
package app.prompt;

import android.widget.CompoundButton;

import androidx.media3.session.m3_2;

import functions.Consumer;

import java.util.concurrent.CountDownLatch;

import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;

import media.EventData;
import media.EventInfo;
import media.EventListener;
import media.KeyAlias;

public final class ChoiceClickListener implements DialogListener, Consumer {
    /**
     * In dialog use, owner, payload and latch hold the InteractiveUserInfo, the message and the
     * CountDownLatch. In event use, they hold the m3_2 session, the EventInfo and the EventData.
     * The casts in each method rely on the matching constructor having been used.
     */
    public final Object owner, payload, latch;
    public final int requestId;

    public final int mode;

    public ChoiceClickListener(InteractiveUserInfo owner, String message, int requestId, CountDownLatch latch, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = message;
        this.requestId = requestId;
        this.latch = latch;
    }

    public ChoiceClickListener(m3_2 session, EventInfo info,
                               EventData data, int id) {
        this.mode = 2;
        this.owner = session;
        this.payload = info;
        this.latch = data;
        this.requestId = id;
    }

    @Override
    public void accept(Object t) {
        // Passes the session's b_2 and c, together with the stored EventInfo, EventData and id, to
        // the listener's onEvent.
        m3_2 session = (m3_2) this.owner;
        ((EventListener) t).onEvent(session.b_2, (KeyAlias) session.c, (EventInfo) this.payload,
                (EventData) this.latch, requestId);
    }

    @Override
    public void onClick(Dialog2 dialog, DialogButtonType buttonType) {
        switch (mode) {
            case 0: {
                InteractiveUserInfo info = (InteractiveUserInfo) owner;
                String message = (String) payload;
                CountDownLatch countDownLatch = (CountDownLatch) latch;
                CompoundButton checkBox = dialog.checkBox;
                // A checked remember box caches true for this message, so later promptYesNo calls
                // with the same text return it without showing a dialog.
                if (checkBox != null && checkBox.isChecked()) {
                    info.rememberedAnswers.put(message, Boolean.TRUE);
                }
                info.results.put(requestId, true);
                if (countDownLatch.getCount() > 0) {
                    countDownLatch.countDown();
                }
                dialog.dismiss();
                break;
            }
            default: {
                InteractiveUserInfo info = (InteractiveUserInfo) owner;
                String message = (String) payload;
                CountDownLatch countDownLatch = (CountDownLatch) latch;
                CompoundButton checkBox = dialog.checkBox;
                if (checkBox != null && checkBox.isChecked()) {
                    info.rememberedAnswers.put(message, Boolean.FALSE);
                }
                info.results.put(requestId, false);
                if (countDownLatch.getCount() > 0) {
                    countDownLatch.countDown();
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
