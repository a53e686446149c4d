/*
 * "Remove default" in IntentChooser: deletes the app saved as the default for the chooser's
 * file suffix (DEFAULT_OPEN_TYPE, DatabaseAction opcode 4, off the main thread), then hides this link and shows the "open by
 * default" check box again.
 */
package callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.callbacks.ClassifierHolder;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.IntentChooser;

import queries.DefaultOpenQuery;

import utils.AsyncTaskRunner;

public final class RemoveDefaultClickListener implements View.OnClickListener {
    public final IntentChooser activity;
    public final TextView removeView;
    public final CheckBox openDefault;

    public RemoveDefaultClickListener(IntentChooser activity, TextView removeView, CheckBox openDefault) {
        this.activity = activity;
        this.removeView = removeView;
        this.openDefault = openDefault;
    }

    @Override
    public void onClick(View view) {
        final String extension = activity.extension;
        final ClassifierHolder holder = activity.getDatabase();
        new Thread(() -> AsyncTaskRunner.execute((AppDatabase_Impl) holder.db, false, true, new DefaultOpenQuery(extension, 4))).start();
        removeView.setVisibility(View.GONE);
        openDefault.setVisibility(View.VISIBLE);
    }
}
