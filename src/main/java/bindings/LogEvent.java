/*
 * The views of the hex viewer's layout, filled field by field once every lookup has succeeded:
 * the app bar and toolbar, the list of rows (a fast-scroll RecyclerView), the progress bar and
 * message text, the root layout, and the search bar with its close/next/previous buttons and
 * status text. The screen casts each to its view type.
 */
package bindings;

public final class LogEvent {
    public Object appBar;
    public Object toolbar;
    public Object recyclerView;
    public Object progressBar;
    public Object message;
    public Object root;
    public Object searchBar;
    public Object searchClose;
    public Object searchNext;
    public Object searchPrev;
    public Object searchStatus;
}
