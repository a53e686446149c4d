/*
 * Forwards a picked date to calendarView as the selection start, converting DatePicker's
 * zero-based month so that January arrives as month 1.
 */
package com.tellevo.file.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker

class MoreFragment8(private val fragment: MoreFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.binding?.calendarView?.setSelectStartCalendar(year, month + 1, dayOfMonth)
    }
}
