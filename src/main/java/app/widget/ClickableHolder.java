package app.widget;

import android.view.View;

/**
 * Holds the button whose click listener a task sets and later clears.
 */
public class ClickableHolder {
    public View button;
}
