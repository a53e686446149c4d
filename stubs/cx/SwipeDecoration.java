/*
 * Stand-in for a RecyclerView divider library's HorizontalDividerItemDecoration (not served)
 * under the name the swipe list uses: the same divider as f_2.
 */
package cx;

public class SwipeDecoration extends f_2 {
    public SwipeDecoration(int color, int size, int marginLeft, int marginRight) {
        super(color, size, marginLeft, marginRight);
    }
}
