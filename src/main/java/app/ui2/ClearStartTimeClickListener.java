package app.ui2;

/**
 * Clear button of the search range's start: ClearPlayerClickListener clears startTime2 and its fields.
 */
public final class ClearStartTimeClickListener extends ClearPlayerClickListener {
    public ClearStartTimeClickListener(SearchDialogFragment fragment) {
        super(fragment);
    }
}
