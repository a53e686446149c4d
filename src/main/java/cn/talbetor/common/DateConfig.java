/*
 * The date style the property dialog reads before it formats a date; the dialog formats with a
 * fixed pattern, so only the constant is needed.
 */
package cn.talbetor.common;

public final class DateConfig {

    public static final int style = 0;

    private DateConfig() {
    }
}
