/*
 * The notes list's adapter as the gesture listeners hold it: rows that can be dragged (through
 * touchHelper) and swiped; items holds the rows in their shown order.
 */
package app.gesture;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.touch.TouchItemAdapter;

public abstract class WallpaperInserter extends TouchItemAdapter {
    public ItemTouchHelper touchHelper;
}
