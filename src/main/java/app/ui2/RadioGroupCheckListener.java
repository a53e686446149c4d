/*
 * Keeps a group of sort radio buttons and their paired direction checkboxes in step, and records
 * the direction in the owner's sortState. Mode 0 handles a radio button's change and any other
 * mode handles a checkbox's change. Both walk the two arrays by the same index, so checkBoxes
 * needs at least as many entries as radioButtons.
 */
package app.ui2;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;
  public final RadioButton[] radioButtons;
  public final CheckBox[] checkBoxes;
  public final ContainerFragment owner;

  public RadioGroupCheckListener(RadioButton[] radioButtonArr, CheckBox[] checkBoxArr, ContainerFragment sortDialogFragment, int i) {
    this.mode = i;
    this.radioButtons = radioButtonArr;
    this.checkBoxes = checkBoxArr;
    this.owner = sortDialogFragment;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    switch (this.mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        // Only a newly checked radio matters. Every other radio is unchecked and its checkbox is
        // cleared and disabled, while the chosen radio's checkbox is enabled and checked, so each
        // new sort key starts ascending. isAscend is set before setChecked, so the value is in
        // place before any listener on that checkbox runs.
        if (z) {

          RadioButton[] radioButtonArr = this.radioButtons;
          int length = radioButtonArr.length;
          for (int i = 0; i < length; i++) {
            RadioButton radioButton = radioButtonArr[i];
            CheckBox checkBox = this.checkBoxes[i];
            if (radioButton != compoundButton) {
              radioButton.setChecked(false);
              checkBox.setChecked(false);
              checkBox.setEnabled(false);
            } else {
              checkBox.setEnabled(true);
              this.owner.sortState.isAscend = true;
              checkBox.setChecked(true);
            }
          }
          return;
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");

        // The label is an up arrow when checked and a down arrow when not.
        compoundButton.setText(z ? "⬆" : "⬇");
        RadioButton[] radioButtonArr2 = this.radioButtons;
        int length2 = radioButtonArr2.length;
        for (int i2 = 0; i2 < length2; i2++) {
          RadioButton radioButton2 = radioButtonArr2[i2];
          CheckBox checkBox2 = this.checkBoxes[i2];
          // A checkbox whose radio is not checked changes only its arrow; sortState follows only
          // the checkbox paired with the selected radio.
          if (radioButton2.isChecked() && checkBox2 == compoundButton) {
            this.owner.sortState.isAscend = z;
          }
        }
      }

    }
  }
}
