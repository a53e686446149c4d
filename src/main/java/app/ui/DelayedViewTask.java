/*
 * Posted 111 ms after d2_2 kind 15 wrote the file property dialog's info line (kind 3): the same
 * text (the host's extraInfo and a newline when there is one, then the info) is written again, so
 * that it stands even if something replaced it in between, as the property dialog's own result
 * step does. The updater (properties.NotificationUpdater) holds the dialog in host.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.TextView;

public final class DelayedViewTask implements Runnable {
    public final int kind;
    public final properties.NotificationUpdater updater;
    public final TextView view;
    public final String text;

    public DelayedViewTask(int kind, properties.NotificationUpdater updater, TextView view, String text) {
        this.kind = kind;
        this.updater = updater;
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        ProgressDialogHost host = (ProgressDialogHost) updater.host;
        String extra = host.extraInfo;
        if (!TextUtils.isEmpty(extra)) {
            view.setText(extra);
            view.append("\n");
        } else {
            view.setText("");
        }
        view.append(text);
    }
}
