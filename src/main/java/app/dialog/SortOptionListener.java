/*
 * Keeps the sort dialog's five radio buttons and five direction checkboxes in step, pairing them
 * by array index. An instance in mode 0 listens to the radios: it makes the checked radio's
 * checkbox the only enabled one and resets it to ascending. Another instance listens to the
 * checkboxes. It shows ⬆ or ⬇ and writes the direction into SortDialog.sortAscend when the box
 * belongs to the checked radio.
 */
package app.dialog;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

// Mode 0 handles the sort type radio buttons, any other mode the direction checkboxes
public final class SortOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final RadioButton[] radioButtons;
    public final CheckBox[] checkBoxes;

 public final SortDialog owner;

 public SortOptionListener(RadioButton[] radioButtons, CheckBox[] checkBoxes, SortDialog owner, int mode) {
  this.mode = mode;
  this.radioButtons = radioButtons;
  this.checkBoxes = checkBoxes;
  this.owner = owner;
 }

 @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
   switch (mode) {
    case 0:
     if (isChecked) {
      for (int i = 0, length = radioButtons.length; i < length; i++) {
       CompoundButton radioButton = radioButtons[i];
       CheckBox checkBox = checkBoxes[i];
       // Each other radio is unchecked before its checkbox is cleared, so the checkbox listener
       // finds no checked radio for that box and leaves owner.sortAscend alone.
       if (radioButton != buttonView) {
        radioButton.setChecked(false);
        checkBox.setChecked(false);
        checkBox.setEnabled(false);
       } else {
        checkBox.setEnabled(true);
        owner.sortAscend = true;
        checkBox.setChecked(true);
       }
      }
     }
     return;
    default:
     buttonView.setText(isChecked ? "⬆" : "⬇");

     for (int i = 0, length = radioButtons.length; i < length; i++) {
      final RadioButton currentRadio = radioButtons[i];
      if (currentRadio.isChecked()) {
       if (checkBoxes[i] == buttonView) {
        // the direction of the selected sort type changed
        owner.sortAscend = isChecked;
       }
      }
     }
     return;
   }
  }
}
