/*
 * Switches one text field between three modes as a radio group's selection changes. The field is
 * whichever view the TextSwitcher currently shows, fetched on each change. The new-file and
 * new-folder buttons make it editable and focused, show the keyboard and set a matching hint. The
 * nomedia button makes it read-only and hides the keyboard.
 */
package app.ui2;

import com.tellevo.file.R;

import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import cn.talbetor.common.AppUtils2;

public final class NewItemRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final TextSwitcher textSwitcher;

    public NewItemRadioListener(TextSwitcher textSwitcher, androidx.fragment.app.FragmentActivity activity) {
        this.textSwitcher = textSwitcher;
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cast to TextView, so the switcher's current child must be a TextView subclass.
        TextView inputEditText = (TextView) this.textSwitcher.getCurrentView();
        if (checkedId == R.id.newfile_radio) {
            inputEditText.setEnabled(true);
            inputEditText.setHint(R.string.new_file);
            inputEditText.requestFocus();
            AppUtils2.showKeyboard(inputEditText.getContext(), inputEditText);
            // 0 is View.VISIBLE, so the field is shown again if it had been hidden.
            inputEditText.setVisibility(0);
        } else if (checkedId == R.id.newdir_radio) {
            inputEditText.setEnabled(true);
            inputEditText.setHint(R.string.menu_create_dir);
            inputEditText.requestFocus();
            AppUtils2.showKeyboard(inputEditText.getContext(), inputEditText);
            inputEditText.setVisibility(0);
        } else if (checkedId == R.id.nomedia_radio) {
            // This branch leaves visibility as it is. An id matching none of the three buttons
            // changes nothing.
            inputEditText.setEnabled(false);
            inputEditText.setHint(R.string.nomedia);
            inputEditText.clearFocus();
            AppUtils2.hideKeyboard(this.activity, inputEditText);
        }
    }
}
