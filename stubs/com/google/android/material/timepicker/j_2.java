/* Stand-in for Material's MaterialTimePicker.Builder under the short names its callers use: time format (d), hour (b), minute (c), input mode (field b), title (field c); a() builds the picker through the served builder. */
package com.google.android.material.timepicker;

public class j_2 {
    /** The input mode (MaterialTimePicker.INPUT_MODE_CLOCK or INPUT_MODE_KEYBOARD). */
    public int b;
    /** The title, or null for the default one. */
    public String c;

    private int timeFormat;
    private int hour;
    private int minute;

    public j_2 d(int timeFormat) {
        this.timeFormat = timeFormat;
        return this;
    }

    public j_2 b(int hour) {
        this.hour = hour;
        return this;
    }

    public j_2 c(int minute) {
        this.minute = minute;
        return this;
    }

    public k_2 a() {
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                .setTimeFormat(timeFormat)
                .setHour(hour)
                .setMinute(minute)
                .setInputMode(b);
        if (c != null) {
            builder.setTitleText(c);
        }
        return new k_2(builder.build());
    }
}
