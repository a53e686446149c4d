// Stands in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration.Builder (not served): a line under each item, with its color, size and left/right margins.
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects a color, a thickness in pixels and left and right margins, then build() makes a
 * decoration that reserves that many pixels below every item, last one included, and draws a bar
 * there from each child's translated bottom, inset by the parent's padding and the margins.
 */
public class DividerDecorationBuilder {
    private final Context context;
    private int color = 0xFFDDDDDD;
    private int size = 1;
    private int leftMargin;
    private int rightMargin;

    public DividerDecorationBuilder(Context context) {
        this.context = context;
    }

    public DividerDecorationBuilder colorRes(int colorRes) {
        return color(ContextCompat.getColor(context, colorRes));
    }

    public DividerDecorationBuilder color(int color) {
        this.color = color;
        return this;
    }

    public DividerDecorationBuilder sizeRes(int sizeRes) {
        return size(context.getResources().getDimensionPixelSize(sizeRes));
    }

    public DividerDecorationBuilder size(int size) {
        this.size = size;
        return this;
    }

    public DividerDecorationBuilder marginRes(int leftMarginRes, int rightMarginRes) {
        return padding(context.getResources().getDimensionPixelSize(leftMarginRes), context.getResources().getDimensionPixelSize(rightMarginRes));
    }

    public DividerDecorationBuilder padding(int leftMargin, int rightMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new Divider(color, size, leftMargin, rightMargin);
    }

    static final class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;
        private final int leftMargin;
        private final int rightMargin;

        Divider(int color, int size, int leftMargin, int rightMargin) {
            paint.setColor(color);
            this.size = size;
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, size);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft() + leftMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + size, paint);
            }
        }
    }
}
