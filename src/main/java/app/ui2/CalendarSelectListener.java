/*
 * Writes the date the user picks in the calendar view into the owning FolderFragment's text6
 * label, formatted by DateFormatter.
 */
package app.ui2;

import android.widget.TextView;

import app.screen.MainPageBinding;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import app.date.DateFormatter;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {

  public final FolderFragment owner;

  public CalendarSelectListener(FolderFragment folderFragment) {
    owner = folderFragment;
  }

  @Override // com.haibin.calendarview.CalendarView.OnCalendarSelectListener
  public final void onCalendarOutOfRange(Calendar calendar) {
  }

  @Override // com.haibin.calendarview.CalendarView.OnCalendarSelectListener
  public final void onCalendarSelect(Calendar calendar, boolean z) {

    MainPageBinding binding;

    int dayOfMonth;

    String formattedDate;
    // Nothing happens unless the calendar is non-null, the second flag is true, and the owner's
    // binding and its text6 view both exist. A callback after the view is gone is therefore
    // skipped silently.
    if (calendar != null && z && (binding = this.owner.binding) != null) {
      TextView textView = binding.text6;
      if (textView != null) {
        int year = calendar.getYear();
        int monthValue = calendar.getMonth();
        dayOfMonth = calendar.getDay();
        // Year, month and day are passed as the calendar view reports them, in the same order
        // DashboardListener.onMonthChange uses.
        formattedDate = DateFormatter.formatDate(year, monthValue, dayOfMonth).toString();
        textView.setText(formattedDate);
      }

    }
  }
}
