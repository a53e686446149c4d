package app.ui2;

/**
 * Click on the start time of the search range: TimePickerClickListener2's start-time picker.
 */
public final class StartTimeClickListener extends TimePickerClickListener2 {
    public StartTimeClickListener(SearchDialogFragment fragment) {
        super(fragment);
    }
}
