package app.ui2;

/**
 * Click on the end time of the search range: TimePickerClickListener3's end-time picker.
 */
public final class EndTimeClickListener extends TimePickerClickListener3 {
    public EndTimeClickListener(SearchDialogFragment fragment) {
        super(fragment);
    }
}
