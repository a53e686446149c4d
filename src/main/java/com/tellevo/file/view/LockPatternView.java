package com.tellevo.file.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock screens' pattern pad: a 3 × 3 grid of dots the user joins with one stroke. Dots are
 * numbered 0 to 8 row by row; a dot joins when the finger comes near it, once per stroke. The
 * listener hears the start, each joined dot, and the finished pattern (the dots in order) when
 * the finger lifts. The pattern on the pad is kept in SavedState when the screen is recreated.
 */
public class LockPatternView extends View {

    /** Told about a stroke on the pad. */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Integer> pattern);

        void onPatternDetected(List<Integer> pattern);
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> pattern = new ArrayList<>();
    private OnPatternListener listener;
    private float touchX = -1f;
    private float touchY = -1f;
    private boolean drawing;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        this.dotPaint.setColor(0xFF9E9E9E);
        this.linePaint.setColor(0xFF2196F3);
        this.linePaint.setStrokeWidth(4f * density);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Forgets the current pattern. */
    public void clearPattern() {
        this.pattern.clear();
        this.drawing = false;
        invalidate();
        if (this.listener != null) {
            this.listener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        return (cell % 3 + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * cellSize();
    }

    /** The dot under the point, or -1: within a third of a cell from its centre. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        for (int cell = 0; cell < 9; cell++) {
            float dx = x - centerX(cell);
            float dy = y - centerY(cell);
            if (Math.sqrt(dx * dx + dy * dy) < size / 3f) {
                return cell;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize() / 10f;
        for (int cell = 0; cell < 9; cell++) {
            canvas.drawCircle(centerX(cell), centerY(cell), this.pattern.contains(cell) ? radius * 1.5f : radius, this.dotPaint);
        }
        for (int i = 1; i < this.pattern.size(); i++) {
            int from = this.pattern.get(i - 1);
            int to = this.pattern.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), this.linePaint);
        }
        if (this.drawing && !this.pattern.isEmpty()) {
            int last = this.pattern.get(this.pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), this.touchX, this.touchY, this.linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        this.touchX = event.getX();
        this.touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.pattern.clear();
                this.drawing = true;
                if (this.listener != null) {
                    this.listener.onPatternStart();
                }
                addCellAt(this.touchX, this.touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(this.touchX, this.touchY);
                break;
            case MotionEvent.ACTION_UP:
                this.drawing = false;
                if (this.listener != null) {
                    if (this.pattern.isEmpty()) {
                        this.listener.onPatternCleared();
                    } else {
                        this.listener.onPatternDetected(new ArrayList<>(this.pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), this.pattern);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        this.pattern.clear();
        for (int cell : saved.pattern) {
            this.pattern.add(cell);
        }
        invalidate();
    }

    /** The dots of the pattern on the pad, in order; SavedStateCreator makes it from a parcel. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        public final int[] pattern;

        SavedState(Parcelable superState, List<Integer> pattern) {
            super(superState);
            this.pattern = new int[pattern.size()];
            for (int i = 0; i < this.pattern.length; i++) {
                this.pattern[i] = pattern.get(i);
            }
        }

        public SavedState(Parcel in) {
            super(in);
            this.pattern = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeIntArray(this.pattern);
        }
    }

    private void addCellAt(float x, float y) {
        int cell = cellAt(x, y);
        if (cell >= 0 && !this.pattern.contains(cell)) {
            this.pattern.add(cell);
            if (this.listener != null) {
                this.listener.onPatternCellAdded(new ArrayList<>(this.pattern));
            }
        }
    }
}
