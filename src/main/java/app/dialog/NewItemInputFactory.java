/*
 * Builds the text field shown in the new-item dialog's view switcher. makeView creates a
 * single-line edit text and attaches a NameTextWatcher that shares this factory's activity, file
 * manager, holder, dialog state, initial text and token. It then sets the hint and keyboard
 * behaviour according to which radio button in the dialog state is checked.
 */
package app.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.cancel.CancelToken;
import app.holder.CallbackHolder;
import app.runtime.LongArrayRef;

import cn.talbetor.common.AppUtils2;

import com.tellevo.file.R;
import com.tellevo.file.file.JsonServerFile;

public final class NewItemInputFactory implements ViewSwitcher.ViewFactory {
    public final FragmentActivity activity;
    public final CallbackHolder dialogState;
    public final LongArrayRef holder;
    public final String initialText;
    public final JsonServerFile fileManager;
    public final CancelToken callback;

    public NewItemInputFactory(FragmentActivity activity, JsonServerFile fileManager, LongArrayRef holder,
                               CallbackHolder dialogState, String currentPath, CancelToken callback) {
        this.activity = activity;
        this.dialogState = dialogState;
        this.holder = holder;
        this.initialText = currentPath;
        this.fileManager = fileManager;
        this.callback = callback;
    }

    @Override
    public final View makeView() {
        AppCompatEditText editText = new AppCompatEditText(this.activity);
        editText.setFocusable(16);
        editText.setSingleLine(true);
        editText.setGravity(49);
        editText.addTextChangedListener(new NameTextWatcher(this.activity, this.fileManager, this.holder,
                this.dialogState, this.initialText, this.callback));

        // The dialog state's secondary object must be the RadioGroup; any other type fails the
        // cast.
        RadioGroup radioGroup = (RadioGroup) this.dialogState.secondary;
        int checkedId = radioGroup.getCheckedRadioButtonId();

        // The file and folder choices schedule ShowKeyboardRunnable 100 ms later on the new view,
        // after makeView has returned it. The nomedia choice hides the keyboard at once, and no
        // match leaves the field without a hint.
        if (checkedId == R.id.newfile_radio) {
            editText.setHint(R.string.hint_create_file);
            editText.postDelayed(new ShowKeyboardRunnable(editText, 0), 100L);
        } else if (checkedId == R.id.newdir_radio) {
            editText.setHint(R.string.menu_create_dir);
            editText.postDelayed(new ShowKeyboardRunnable(editText, 1), 100L);
        } else if (checkedId == R.id.nomedia_radio) {
            editText.setHint(R.string.nomedia);
            AppUtils2.hideKeyboard(editText.getContext(), editText);
        }

        return editText;
    }
}
