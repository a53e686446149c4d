/*
 * Keeps a row of sort radio buttons and their paired order check boxes consistent, and records the
 * sort direction on the AppSortDialog owner. Mode 0 handles radio buttons, and any other mode
 * handles check boxes. The two arrays are index-aligned: checkBoxes[i] is the order box for
 * radioButtons[i], so checkBoxes must be at least as long as radioButtons.
 */
package app.applist;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final RadioButton[] radioButtons;
    public final CheckBox[] checkBoxes;
    public final AppSortDialog owner;

    public RadioGroupCheckListener(RadioButton[] radioButtons, CheckBox[] checkBoxes, AppSortDialog owner, int mode) {
        this.mode = mode;
        this.radioButtons = radioButtons;
        this.checkBoxes = checkBoxes;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                // A radio button was checked: enable only its own order box and reset the others
                if (isChecked) {
                    int length = radioButtons.length;
                    for (int i = 0; i < length; i++) {
                        RadioButton radioButton = radioButtons[i];
                        CheckBox checkBox = checkBoxes[i];

                        if (radioButton == buttonView) {
                            checkBox.setEnabled(true);
                            owner.ascending = true;
                            checkBox.setChecked(true);
                        } else {
                            // The other buttons are unchecked by hand, because they are not in a
                            // RadioGroup that would do it. Their boxes are cleared and disabled,
                            // so only one box stays usable.
                            radioButton.setChecked(false);
                            checkBox.setChecked(false);
                            checkBox.setEnabled(false);
                        }
                    }
                }
                break;

            default:
                // An order box was toggled: show the arrow and update the order of the checked radio button
                buttonView.setText(isChecked ? "⬆" : "⬇");

                int length = radioButtons.length;
                for (int j = 0; j < length; j++) {
                    RadioButton radioButton = radioButtons[j];
                    CheckBox checkBox = checkBoxes[j];

                    // A box toggle changes the direction only when it belongs to the currently
                    // checked radio button. For example, with radio 1 checked, unticking box 1
                    // sets ascending to false and shows "⬇".
                    if (radioButton.isChecked() && checkBox == buttonView) {
                        owner.ascending = isChecked;
                    }
                }
                break;
        }
    }
}
