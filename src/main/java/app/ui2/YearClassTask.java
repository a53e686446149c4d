/*
 * Loads the device year class in the background and shows it in the about dialog. The value comes
 * from user preferences; if it is missing, it is computed once and saved. On completion it is
 * appended to the message, and a value below 2014 swaps the water layout for the icon.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.tellevo.file.vFISHv;

public final class YearClassTask extends AsyncTask<Void, Void, Integer> {
    public final AboutDialogFragment owner;

    public YearClassTask(AboutDialogFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Integer doInBackground(Void[] voids) {
        // The application's context: the dialog may be dismissed, and its activity gone, before
        // this runs.
        Context context = vFISHv.getInstance();
        SharedPreferences prefSet = context.getSharedPreferences("preferences_user", 0);
        // -1 means "not stored", whether the key is absent or holds -1; in both cases the value is
        // computed and cached.
        int oldYearClass = prefSet.contains("key_yearclass") ? prefSet.getInt("key_yearclass", -1) : -1;
        if (oldYearClass == -1) {
            oldYearClass = ec.b.c(context.getApplicationContext());
            SharedPreferences.Editor editor = prefSet.edit();
            editor.putInt("key_yearclass", oldYearClass);
            // apply updates the in-memory preferences at once, so a later run in the same process
            // finds the key even before the disk write ends.
            editor.apply();
        }
        return oldYearClass;
    }

    @Override
    public final void onPostExecute(Integer result) {
        Integer num = Integer.valueOf(result);
        AboutDialogFragment owner = this.owner;
        owner.messageView.append("\n" + Integer.toString(num) + "\n");
        // A value of 2013 clears and hides the water layout and shows the icon; 2014 or later
        // leaves it alone, and a null water layout skips this step.
        if (owner.waterLayout != null && (num < 2014)) {
            owner.waterLayout.removeAllViews();
            owner.waterLayout.setVisibility(View.GONE);
            owner.iconView.setVisibility(View.VISIBLE);
        }
    }
}
