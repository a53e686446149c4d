/*
 * Builds the EditText that a ViewSwitcher shows, taking its hint from whichever of the new-file,
 * new-directory or nomedia buttons is checked in the supplied RadioGroup. ViewSwitcher calls
 * makeView for each child it creates, so the RadioGroup is read at that moment, not afterwards.
 * The kind given to the constructor picks the variant: kind 0 also makes the field single-line and
 * auto-focusable, then either schedules FocusKeyboardRunnable or hides the keyboard, while kind 1
 * and any other value only set gravity and hint.
 */
package app.ui2;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.R;

import cn.talbetor.common.AppUtils2;

/**
 * 新建资源名称 ViewFactory
 */
public final class NewItemNameFactory implements ViewSwitcher.ViewFactory {
    /**
     * Chooses the makeView variant; 0 and 1 are handled inside the switch, and any other value
     * falls through to the plain variant after it.
     */
    public final int kind;
    /**
     * Activity
     */
    public final FragmentActivity activity;
    /**
     * Read on every makeView call, so each new view's hint follows the button checked when that
     * view is built.
     */
    public final RadioGroup radioGroup;

    public NewItemNameFactory(FragmentActivity activity, RadioGroup radioGroup, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.radioGroup = radioGroup;
    }

    @Override
    public View makeView() {
        switch (kind) {
            case 0 -> {
                RadioGroup radioGroup = this.radioGroup;
                FragmentActivity activity = this.activity;
                EditText editText = new EditText(activity);
                editText.setFocusable(View.FOCUSABLE_AUTO);
                editText.setSingleLine(true);
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                // With no button checked this is -1, none of the branches match, and the field
                // comes back with no hint and no focus change.
                int checkedId = radioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.newfile_radio) {
                    editText.setHint(R.string.hint_create_file);
                    // Focus handling is deferred by 100 ms on the view's message queue; the third
                    // argument (0 here, 1 for directories) is handed to FocusKeyboardRunnable
                    // unchanged.
                    editText.postDelayed(new FocusKeyboardRunnable(editText, activity, 0), 100);
                } else if (checkedId == R.id.newdir_radio) {
                    editText.setHint(R.string.menu_create_dir);
                    editText.postDelayed(new FocusKeyboardRunnable(editText, activity, 1), 100);
                } else if (checkedId == R.id.nomedia_radio) {
                    editText.setHint(R.string.nomedia);
                    // The nomedia choice takes the opposite path from the other two: focus is
                    // cleared and the keyboard hidden instead of scheduling FocusKeyboardRunnable.
                    editText.clearFocus();
                    AppUtils2.hideKeyboard(activity, editText);
                }
                return editText;
            }
            case 1 -> {
                RadioGroup radioGroup = this.radioGroup;
                FragmentActivity activity = this.activity;
                EditText editText = new EditText(activity);
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                int checkedId = radioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.newfile_radio) {
                    editText.setHint(R.string.hint_create_file);
                } else if (checkedId == R.id.newdir_radio) {
                    editText.setHint(R.string.menu_create_dir);
                } else if (checkedId == R.id.nomedia_radio) {
                    editText.setHint(R.string.nomedia);
                }
                return editText;
            }
        }

        // Reached only for kinds other than 0 and 1; builds the same field as kind 1.
        RadioGroup radioGroup = this.radioGroup;
        FragmentActivity activity = this.activity;
        EditText editText = new EditText(activity);
        editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.newfile_radio) {
            editText.setHint(R.string.hint_create_file);
        } else if (checkedId == R.id.newdir_radio) {
            editText.setHint(R.string.menu_create_dir);
        } else if (checkedId == R.id.nomedia_radio) {
            editText.setHint(R.string.nomedia);
        }
        return editText;
    }
}
