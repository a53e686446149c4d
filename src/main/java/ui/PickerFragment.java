/*
 * A search dialog as the dialogs' click handler sees it: its Search button runs submitSearch.
 * app.ui2.SearchDialogFragment is one.
 */
package ui;

public interface PickerFragment {
    void submitSearch();
}
