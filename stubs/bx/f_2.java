// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration under its short name
// f_2 (not served): draws a horizontal line of the builder's colour and size under each item of a
// vertical list, inset by the left and right margins. Built by d_2.
package bx;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int leftMargin;
    private final int rightMargin;

    f_2(int color, int size, int leftMargin, int rightMargin) {
        this.paint.setColor(color);
        this.size = size;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, this.size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + this.leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - this.rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + this.size, this.paint);
        }
    }
}
