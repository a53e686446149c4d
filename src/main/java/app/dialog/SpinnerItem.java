/*
 * A title shown by ToolbarSpinnerAdapter in both toolbar and drop-down rows.
 */
package app.dialog;

public final class SpinnerItem {
    public final String title;

    public SpinnerItem(String title) {
        this.title = title;
    }
}
