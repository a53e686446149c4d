// Stand-in for PageIndicatorView (not served): draws one dot per page of the attached ViewPager
// and highlights the current one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, which reads count, radius, padding, colors and animation from XML
 * attributes, this stub passes attrs only to View and draws fixed dots: 3dp radius, 14dp apart,
 * white and half-alpha white.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The pager followed, or null. */
    public ViewPager c;
    private int selected;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        if (c != null) {
            c.removeOnPageChangeListener(this);
        }
        c = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            selected = pager.getCurrentItem();
        }
        invalidate();
    }

    private int count() {
        return c == null || c.getAdapter() == null ? 0 : c.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        int w = (int) (count() * 14 * d + getPaddingLeft() + getPaddingRight());
        int h = (int) (14 * d + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float d = getResources().getDisplayMetrics().density;
        float step = 14 * d;
        float x = (getWidth() - n * step) / 2f + step / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * step, y, 3 * d, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
