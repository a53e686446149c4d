/*
 * Opens the folder view for a day long-pressed in the calendar widget: the day's year, month and
 * day are formatted by DateFormatter into the string handed to FolderFragment.openDate.
 */
package app.ui2;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import app.date.DateFormatter;

public final class CalendarLongClick implements CalendarView.OnCalendarLongClickListener {
    public final FolderFragment fragment;

    public CalendarLongClick(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // com.haibin.calendarview.CalendarView.OnCalendarLongClickListener
    public final void onCalendarLongClick(Calendar calendar) {
        // A null calendar is ignored, so no date is opened.
        if (calendar != null) {
            String date = DateFormatter.formatDate(calendar.getYear(), calendar.getMonth(), calendar.getDay()).toString();
            this.fragment.openDate(date);
        }
    }

    @Override // com.haibin.calendarview.CalendarView.OnCalendarLongClickListener
    public final void onCalendarLongClickOutOfRange(Calendar calendar) {
    }
}
