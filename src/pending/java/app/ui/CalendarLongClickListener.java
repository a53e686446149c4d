/*
 * Long-click handler for a CalendarView that turns the pressed day's year, month and day into a
 * string and passes it to the fragment's onDateSelected.
 */
package app.ui;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public final class CalendarLongClickListener implements CalendarView.OnCalendarLongClickListener {

    public final CameraPermissionFragment fragment;

    public CalendarLongClickListener(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
        // A null calendar is ignored, so onDateSelected never gets a date built from it.
        if (calendar != null) {
            String date = fa0.e_2.s(calendar.getYear(), calendar.getMonth(), calendar.getDay()).toString();
            fragment.onDateSelected(date);
        }
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {
        // Out of range: do nothing.
    }
}
