// Stand-in for haibin CalendarView (not served): a month grid. Tapping a day selects it, a long
// press reports it, swiping sideways (or tapping the arrows) changes the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Draws the whole calendar itself as one plain View: the header, the weekday row and the month
 * grid. The library's CalendarView is instead a FrameLayout built from a week bar and paged month
 * views. XML attributes meant for the library reach only View here.
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * This view has no date range, so it never calls this. The library calls it when a day
         * outside the range set on the view is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        /**
         * This view never calls this either. The library calls it on a long press on a day outside
         * its range.
         */
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int ROWS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private OnMonthChangeListener monthChangeListener;
    private int year;
    private int month;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = new Calendar(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float header = headerHeight();
                if (e.getY() < header) {
                    changeMonth(e.getX() < getWidth() / 2f ? -1 : 1);
                    return true;
                }
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    selected = day;
                    invalidate();
                    if (selectListener != null) {
                        selectListener.onCalendarSelect(day, true);
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && longClickListener != null) {
                    longClickListener.onCalendarLongClick(day);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    changeMonth(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Selects the given day (month counts from 1) and shows its month. */
    public void setSelectStartCalendar(int year, int month, int day) {
        boolean monthChanged = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        selected = new Calendar(year, month, day);
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void changeMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private float headerHeight() {
        return getResources().getDisplayMetrics().density * 64;
    }

    private int firstColumn() {
        return new GregorianCalendar(year, month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar dayAt(float x, float y) {
        float top = headerHeight();
        if (y < top || getWidth() == 0) {
            return null;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - top) / ((getHeight() - top) / ROWS));
        int day = row * 7 + col - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() && col < 7 ? new Calendar(year, month, day) : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int wanted = (int) (headerHeight() + width / 7f * ROWS);
        setMeasuredDimension(width, resolveSize(wanted, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cellW = getWidth() / 7f;
        float top = headerHeight();
        float cellH = (getHeight() - top) / ROWS;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF333333);
        paint.setTextSize(16 * density);
        canvas.drawText(String.format(Locale.getDefault(), "\u2039   %04d-%02d   \u203a", year, month), getWidth() / 2f, 26 * density, paint);
        paint.setTextSize(12 * density);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i + 1], cellW * i + cellW / 2f, 54 * density, paint);
        }
        paint.setTextSize(14 * density);
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7) + cellW / 2f;
            float cy = top + cellH * (cell / 7) + cellH / 2f;
            boolean isSelected = selected != null && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == day;
            if (isSelected) {
                paint.setColor(0xFF2196F3);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
                paint.setColor(0xFFFFFFFF);
            } else {
                paint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
