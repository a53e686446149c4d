/* Stand-in for Material's date text watcher under its short name: the input layout (a), the date format (c) and the out-of-range message pattern (e) that its error runnables read; a() is what a subclass does once the error is shown. */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class h_2 {
    public TextInputLayout a;
    public DateFormat c;
    public String e;

    public abstract void a();
}
