/*
 * Stand-in for a RecyclerView divider library's HorizontalDividerItemDecoration.Builder (not
 * served) under the name the swipe list uses: colour resource, size in pixels, margins in pixels.
 */
package cx;

import android.content.Context;

public class DecorationBuilder extends d_2 {
    public DecorationBuilder(Context context) {
        super(context);
    }

    public DecorationBuilder setColor(int colorRes) {
        a(colorRes);
        return this;
    }

    public DecorationBuilder setSize(int size) {
        d(size);
        return this;
    }

    public DecorationBuilder setMargin(int left, int right) {
        i(left, right);
        return this;
    }

    public SwipeDecoration build() {
        return new SwipeDecoration(color, size, marginLeft, marginRight);
    }
}
