/*
 * Radio-group listener that updates the hint and enabled state of the text field a TextSwitcher is
 * showing when the user picks the new file, new directory or no-media option.
 */
package app.filebrowser2;

import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.tellevo.file.R;

public final class HintRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final TextSwitcher hintSwitcher;

    public HintRadioListener(TextSwitcher textSwitcher, int n2) {
        this.mode = n2;
        this.hintSwitcher = textSwitcher;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int mode = this.mode;
        ViewAnimator hintSwitcher = this.hintSwitcher;
        switch (mode) {
            case 0: {
                // getCurrentView returns only the displayed child, so the switcher's other child
                // keeps its old hint; the cast requires every child to be a TextView.
                TextView currentView = (TextView) hintSwitcher.getCurrentView();
                if (checkedId == R.id.newfile_radio) {
                    currentView.setEnabled(true);
                    currentView.setHint(R.string.new_file);
                } else if (checkedId == R.id.newdir_radio) {
                    currentView.setEnabled(true);
                    currentView.setHint(R.string.menu_create_dir);
                } else if (checkedId == R.id.nomedia_radio) {
                    // Disabled for the no-media choice so only the hint shows; picking either
                    // other radio enables the field again.
                    currentView.setEnabled(false);
                    currentView.setHint(R.string.nomedia);
                }
                return;
            }
            default: {
                TextView currentView = (TextView) hintSwitcher.getCurrentView();
                if (checkedId == R.id.newfile_radio) {
                    currentView.setEnabled(true);
                    currentView.setHint(R.string.new_file);
                } else if (checkedId == R.id.newdir_radio) {
                    currentView.setEnabled(true);
                    currentView.setHint(R.string.menu_create_dir);
                } else if (checkedId == R.id.nomedia_radio) {
                    currentView.setEnabled(false);
                    currentView.setHint(R.string.nomedia);
                }
                return;
            }
        }
    }
}
