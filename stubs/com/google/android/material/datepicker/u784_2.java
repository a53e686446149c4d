/*
 * Stand-in for the platform's DatePickerDialog under the short name u784_2 (the more screen's date
 * button): built from a context, the date set listener and the year, month and day to show first.
 * It is the real dialog.
 */
package com.google.android.material.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

public class u784_2 extends DatePickerDialog {
    public u784_2(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
