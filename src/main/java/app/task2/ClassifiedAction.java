/*
 * Selection tracker of the palette list; the adapter only keeps it. Built with a classifier holder
 * and a text classification action, it is the click listener that runs that action.
 */
package app.task2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.View;

public class ClassifiedAction implements View.OnClickListener {
    public Object holder;
    public RemoteAction action;

    public ClassifiedAction() {
    }

    public ClassifiedAction(Object holder, RemoteAction action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == null) {
            return;
        }
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
