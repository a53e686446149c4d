package app.listview;

import android.view.View;

/**
 * Handles a click on one list position. Item click listeners call handleClick and show any
 * exception it throws as a toast over view.
 */
public abstract class ClickHandler {
    public View view;

    public abstract void handleClick(int position) throws Exception;
}
