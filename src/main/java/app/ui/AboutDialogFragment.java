/*
 * The about dialog as the more screen opens it; it is app.ui2.AboutDialogFragment, whose dialog
 * and page-size row it uses.
 */
package app.ui;

public class AboutDialogFragment extends app.ui2.AboutDialogFragment {
}
