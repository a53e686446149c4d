/*
 * On a click, starts an App_COUNT query for the chooser's file extension through AsyncTaskRunner
 * over the Room database, then hides the label and shows the checkbox in its place.
 */
package app.ui3;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.IntentChooser;

import util.AsyncTaskRunner;
import app.queries.App_COUNT;

public final class SearchHintClick implements View.OnClickListener {
    public final IntentChooser dialog;
    public final TextView label;
    public final CheckBox checkBox;

    public SearchHintClick(final IntentChooser dialog, TextView bt, CheckBox cb_aut) {
        this.dialog = dialog;
        label = bt;
        checkBox = cb_aut;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty extension makes the click do nothing, leaving the label and checkbox as
        // they were.
        if (!TextUtils.isEmpty(dialog.extension)) {
            app.callbacks.ClassifierHolder callback = dialog.getDatabase();
            String extension = dialog.extension;
            App_COUNT function = new App_COUNT(extension, 4);
            AsyncTaskRunner.execute((AppDatabase_Impl) callback.database, false, true, function);
            label.setVisibility(View.GONE);
            checkBox.setVisibility(view.VISIBLE);
        }
    }
}
