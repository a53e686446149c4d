/*
 * The view-history dialog as the files screen opens it: app.ui2.HistoryDialogFragment, plus the
 * callback that opens a picked entry and the adapter holding the entries.
 */
package app.ui;

public class ViewHistoryDialog extends app.ui2.HistoryDialogFragment {
    public dramerex.w2_2 callback;
    public HistoryAdapter adapter;
}
