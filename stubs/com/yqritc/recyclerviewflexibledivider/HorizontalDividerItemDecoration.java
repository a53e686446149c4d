// Stand-in for RecyclerView-FlexibleDivider (not served): draws a horizontal line under each
// item of a vertical list. The builder's methods keep the short names its callers use:
// OooOO0o(colour resource), OooOo0O(size dimension resource), OooOoOO(left, right margin in px),
// build() and OooOoO0() to build.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int leftMargin;
    private final int rightMargin;

    HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        int color = 0xFFDDDDDD;
        int size = 1;
        int leftMargin;
        int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder OooOO0o(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder OooOo0O(int sizeRes) {
            size = Math.max(1, context.getResources().getDimensionPixelSize(sizeRes));
            return this;
        }

        public Builder OooOoOO(int left, int right) {
            leftMargin = left;
            rightMargin = right;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }

        public HorizontalDividerItemDecoration OooOoO0() {
            return build();
        }
    }
}
