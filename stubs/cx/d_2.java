/*
 * Stand-in for a RecyclerView divider library's HorizontalDividerItemDecoration.Builder (not
 * served) under the short name d_2: a colour resource, a size (in pixels or as a dimension
 * resource) and left/right margins (in pixels or as dimension resources); h builds the divider.
 */
package cx;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class d_2 {
    protected final Context context;
    protected int color;
    protected int size = 2;
    protected int marginLeft;
    protected int marginRight;

    public d_2(Context context) {
        this.context = context;
    }

    /** Colour from a colour resource. */
    public d_2 a(int colorRes) {
        color = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** Size in pixels. */
    public d_2 d(int size) {
        this.size = size;
        return this;
    }

    /** Size from a dimension resource. */
    public d_2 e(int sizeRes) {
        size = context.getResources().getDimensionPixelSize(sizeRes);
        return this;
    }

    /** Left and right margins in pixels. */
    public d_2 i(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    /** Left and right margins from dimension resources. */
    public d_2 j(int leftRes, int rightRes) {
        marginLeft = context.getResources().getDimensionPixelSize(leftRes);
        marginRight = context.getResources().getDimensionPixelSize(rightRes);
        return this;
    }

    public f_2 h() {
        return new f_2(color, size, marginLeft, marginRight);
    }
}
