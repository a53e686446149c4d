package app.ui2;

/**
 * Clear button of the search range's end: ResetClickListener clears endTime and its fields.
 */
public final class ClearEndTimeClickListener extends ResetClickListener {
    public ClearEndTimeClickListener(SearchDialogFragment fragment) {
        super(fragment);
    }
}
