// Stand-in for material's list item swipe settle tracker (ListItemLayout, not served): the state that the
// posted settle task reads and updates.
package actions;

public class FileActions {
    /** True while the settle task is posted. */
    public boolean pending;
    /** The layout being settled. */
    public Object view;
    /** The position to settle to. */
    public int x;
    public int y;
    /** The task that is posted to the layout. */
    public Object task;
}
