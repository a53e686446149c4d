package app.ui2;

import androidx.fragment.app.FragmentActivity;

/**
 * Click on the end date of the search range: DatePickerClick's end-date picker.
 */
public final class EndDateClickListener extends DatePickerClick {
    public EndDateClickListener(SearchDialogFragment fragment, FragmentActivity activity) {
        super(fragment, activity);
    }
}
