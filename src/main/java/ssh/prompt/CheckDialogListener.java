/*
 * Handles the Yes and No buttons of the warning dialog that promptYesNo shows, and in a separate
 * form forwards a media event to a listener. In dialog use, onClick writes the answer into the
 * owner's booleanAnswers under requestId, also stores it in yesNoCache keyed by the message when
 * the checkbox is ticked, releases the latch the prompting thread waits on, and closes the dialog.
 * The four Object fields are shared by both forms, so what each holds depends on which constructor
 * built the instance.
 */
package ssh.prompt;

import androidx.media3.session.m3_2;

import java.util.concurrent.CountDownLatch;

import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;
import media.EventData;
import media.EventInfo;
import media.MediaEventListener;
import media.MediaPeriodKey;
import util.ObjectConsumer;

public final class CheckDialogListener implements DialogCallback, ObjectConsumer {

    /**
     * Picks the onClick branch: 0 stores a yes answer, and any other value stores a no answer.
     */
    public final int mode;
    public final Object owner;
    public final Object key;
    public final Object latch;
    public final int requestId;

    // Mode 2: forwards a media event to the listener passed to accept().
    public CheckDialogListener(m3_2 owner, EventInfo key, EventData latch, int requestId) {
        this.mode = 2;

        this.owner = owner;
        this.key = key;
        this.latch = latch;
        this.requestId = requestId;
    }

    @Override
    public void accept(Object t) {
        // These casts hold only for an instance built by the mode-2 constructor.
        m3_2 dispatcher = (m3_2) this.owner;
        EventInfo eventInfo = (EventInfo) this.key;
        EventData eventData = (EventData) this.latch;
        ((MediaEventListener) t).onEvent(dispatcher.b_2,
                (MediaPeriodKey) dispatcher.c,
                eventInfo, eventData,
                this.requestId);
    }

    @Override
    public void onClick(InputDialog sender, ButtonType b) {
        switch (this.mode) {
            case 0:
                // A ticked checkbox stores the answer under the message text, so a later
                // promptYesNo with the same message returns it without a dialog.
                if (sender.checkBox != null && sender.checkBox.isChecked()) {
                    ((DialogUserInfo) this.owner).yesNoCache.put((String) this.key, Boolean.TRUE);
                }
                ((DialogUserInfo) this.owner).booleanAnswers.put(this.requestId, true);
                // The latch is created with a count of one, so this single countDown frees the
                // thread blocked in promptYesNo.
                if (((CountDownLatch) this.latch).getCount() > 0) {
                    ((CountDownLatch) this.latch).countDown();
                }
                // The builder sets autoDismiss to false, so the listener has to close the dialog
                // itself.
                sender.dismiss();
                break;

            default:
                // Same steps as the yes branch, but it stores false in both maps.
                if (sender.checkBox != null && sender.checkBox.isChecked()) {
                    ((DialogUserInfo) this.owner).yesNoCache.put((String) this.key, Boolean.FALSE);
                }
                ((DialogUserInfo) this.owner).booleanAnswers.put(this.requestId, false);
                if (((CountDownLatch) this.latch).getCount() > 0) {
                    ((CountDownLatch) this.latch).countDown();
                }
                sender.dismiss();
                break;
        }
    }

    /**
     * Dialog form: PromptDialogTask passes mode 0 for the Yes button and 1 for the No button, with
     * the message as the cache key.
     */
    public CheckDialogListener(DialogUserInfo owner, String key, int requestId, CountDownLatch latch, int mode) {
        this.mode = mode;

        this.owner = owner;
        this.key = key;
        this.requestId = requestId;
        this.latch = latch;
    }
}
