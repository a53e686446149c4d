/*
 * Stand-in for a RecyclerView divider library's HorizontalDividerItemDecoration.Builder (not
 * served) under the name the licence list uses: colour resource, size in pixels, left and right
 * padding in pixels.
 */
package cx;

import android.content.Context;

public class DividerBuilder extends d_2 {
    public DividerBuilder(Context context) {
        super(context);
    }

    public DividerBuilder setColor(int colorRes) {
        a(colorRes);
        return this;
    }

    public DividerBuilder setSize(int size) {
        d(size);
        return this;
    }

    public DividerBuilder setPadding(int left, int right) {
        i(left, right);
        return this;
    }

    public f_2 build() {
        return h();
    }
}
