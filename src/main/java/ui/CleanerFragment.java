/*
 * The storage-cleaner screen as FragmentContainerActivity opens it (type 1) and as TaskHelper and
 * BackgroundTask name it. It is app.ui.CleanerFragment, reached through the app.ui2 name so that
 * every helper of either version can hold the one instance.
 */
package ui;

public class CleanerFragment extends app.ui2.CleanerFragment {
}
