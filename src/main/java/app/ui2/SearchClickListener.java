package app.ui2;

/**
 * Search button: CancelClickListener submits the search and closes the dialog.
 */
public final class SearchClickListener extends CancelClickListener {
    public SearchClickListener(SearchDialogFragment fragment) {
        super(fragment);
    }
}
