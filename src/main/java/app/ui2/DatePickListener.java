/*
 * Date-set callback that passes the date chosen in a DatePickerDialog to the fragment's calendar
 * view as the start of its selection.
 */
package app.ui2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.screen.MainPageBinding;

import com.haibin.calendarview.CalendarView;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final FolderFragment fragment;

    public DatePickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        MainPageBinding mainPageBinding = this.fragment.binding;
        // A null binding or a missing calendar view drops the pick without error. For example,
        // picking March 5 arrives as month 2 and is passed on as 3.
        if (mainPageBinding != null) {
            CalendarView calendarView = mainPageBinding.calendarView;
            if (calendarView == null) {
                return;
            }
            // DatePicker months are zero-based, the calendar view expects 1-12.
            calendarView.setSelectStartCalendar(year, month + 1, dayOfMonth);
        }
    }
}
