/*
 * Opens a date picker preset to today, whose result goes to a DatePickListener for the owning
 * FolderFragment.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

  public final FolderFragment owner;

  public DatePickerClickListener(FolderFragment folderFragment) {
    owner = folderFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FragmentActivity fragmentActivity = this.owner.getActivity();
    if (fragmentActivity != null) {
      Calendar instance = Calendar.getInstance();
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, which is
      // what DatePickerDialog expects.
      new android.app.DatePickerDialog(
          fragmentActivity,
          new DatePickListener(this.owner),
          instance.get(1), instance.get(2), instance.get(5)).show();
    }
  }
}
