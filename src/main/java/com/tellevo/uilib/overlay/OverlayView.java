/*
 * Keeps one crop rectangle in view coordinates and mutates it in place: it is placed once the view
 * has a size and a target ratio, changed by touch drags in freestyle mode, shifted back inside the
 * view by refreshCropBounds, and drawn by onDraw from the flags and paints. A drag works in three
 * steps: ACTION_DOWN picks the grabbed part with cornerAt, each ACTION_MOVE passes the delta from
 * the previous point to moveBy, then notifies the listener and redraws, and ACTION_UP or
 * ACTION_CANCEL releases the grab. Style setters store a value and post a redraw; the size setters
 * only store theirs.
 */
package com.tellevo.uilib.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.crop.CropListener;

/**
 * A crop rectangle over the screen (the screen recorder's capture area): the outside is dimmed,
 * the rectangle has a frame, corner marks and an optional grid. In freestyle mode the user moves
 * the rectangle by dragging inside it and resizes it by dragging a corner (no smaller than the
 * minimum size); every change is reported to the change listener. hitTest tells which part of the
 * rectangle a screen point falls on: 0 to 3 the corners (top-left, top-right, bottom-right,
 * bottom-left), 4 inside, -1 elsewhere.
 */
public class OverlayView extends View {
    /**
     * onTouchEvent and onDraw compare only against DISABLE, so any other value turns freestyle
     * mode on.
     */
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    /**
     * The same RectF object is returned by getCropViewRect and passed to the listener, so holders
     * of it see every later change; an empty rectangle turns off touch handling and lets onLayout
     * place a new one.
     */
    public final RectF cropViewRect = new RectF();
    public final Paint dimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The frame's paint under the name the capture overlay reads. */
    public final Paint framePaint = cropFramePaint;
    public final Paint cropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Packed ARGB: black with alpha 0x8C, about 55% opaque.
     */
    public int dimmedColor = 0x8C000000;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public int cropGridRowCount = 2;
    public int cropGridColumnCount = 2;
    /**
     * Radius in pixels around each corner that counts as grabbing that corner; also the
     * corner-mark length while cropRectCornerTouchAreaLineLength is 0.
     */
    public int cornerTouchThreshold;
    /** The size of the corner marks. */
    public float cornerRadius;
    /**
     * Smallest width and height a corner drag can leave; moving the whole rectangle never changes
     * its size.
     */
    public int cropRectMinSize;
    public int cropRectCornerTouchAreaLineLength;
    public int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    /**
     * 0 means no ratio: onLayout places a rectangle only when this is positive.
     */
    public float targetAspectRatio;
    public CropListener overlayViewChangeListener;

    private final Path circlePath = new Path();
    /**
     * The part grabbed at ACTION_DOWN, as cornerAt numbers it; -1 means no drag is under way.
     */
    private int activeCorner = -1;
    /**
     * The previous touch point, so each move applies only the distance travelled since the last
     * event.
     */
    private float lastX;
    private float lastY;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are given in dp and converted with the screen density; at density 3 the touch radius
     * is 72 px, the minimum size 144 px, the frame stroke 6 px and the corner stroke 18 px.
     */
    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        this.cornerTouchThreshold = Math.round(24 * density);
        this.cornerRadius = 8 * density;
        this.cropRectMinSize = Math.round(48 * density);
        this.cropFramePaint.setStyle(Paint.Style.STROKE);
        this.cropFramePaint.setStrokeWidth(2 * density);
        this.cropFramePaint.setColor(0xFFFFFFFF);
        this.cropFrameCornersPaint.setStyle(Paint.Style.STROKE);
        this.cropFrameCornersPaint.setStrokeWidth(6 * density);
        this.cropFrameCornersPaint.setColor(0xFFFFFFFF);
        this.cropGridPaint.setStrokeWidth(density);
        this.cropGridPaint.setColor(0x80FFFFFF);
        this.dimmedStrokePaint.setStyle(Paint.Style.STROKE);
        this.dimmedStrokePaint.setStrokeWidth(1f);
    }

    public RectF getCropViewRect() {
        return this.cropViewRect;
    }

    public void setOverlayViewChangeListener(CropListener listener) {
        this.overlayViewChangeListener = listener;
    }

    public void setFreestyleCropMode(int mode) {
        this.freestyleCropMode = mode;
        postInvalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        this.circleDimmedLayer = circle;
        postInvalidate();
    }

    public void setDimmedColor(int color) {
        this.dimmedColor = color;
        this.dimmedStrokePaint.setColor(color);
        postInvalidate();
    }

    public void setShowCropFrame(boolean show) {
        this.showCropFrame = show;
        postInvalidate();
    }

    public void setShowCropGrid(boolean show) {
        this.showCropGrid = show;
        postInvalidate();
    }

    public void setCropFrameColor(int color) {
        this.cropFramePaint.setColor(color);
        postInvalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        this.cropFramePaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setCropFrameCornersStrokeSize(int width) {
        this.cropFrameCornersPaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setCropGridCornerColor(int color) {
        this.cropFrameCornersPaint.setColor(color);
        postInvalidate();
    }

    public void setCropGridColor(int color) {
        this.cropGridPaint.setColor(color);
        postInvalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        this.cropGridPaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setCropGridRowCount(int rows) {
        this.cropGridRowCount = rows;
        postInvalidate();
    }

    public void setCropGridColumnCount(int columns) {
        this.cropGridColumnCount = columns;
        postInvalidate();
    }

    /**
     * No redraw here: the minimum size takes effect on the next drag, the line length on the next
     * draw.
     */
    public void setCropRectMinSize(int size) {
        this.cropRectMinSize = size;
    }

    public void setCropRectCornerTouchAreaLineLength(int length) {
        this.cropRectCornerTouchAreaLineLength = length;
    }

    /**
     * The width:height ratio the rectangle starts with: the largest rectangle of that ratio centred
     * in the view (once the view has a size).
     */
    public void setTargetAspectRatio(float ratio) {
        this.targetAspectRatio = ratio;
        // Before the view has a size only the ratio is stored; onLayout places the rectangle
        // later.
        if (getWidth() > 0 && getHeight() > 0) {
            placeTargetRect();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only an empty rectangle is replaced, so one already placed or dragged survives later
        // layouts.
        if (changed && this.cropViewRect.isEmpty() && this.targetAspectRatio > 0f) {
            placeTargetRect();
        }
    }

    /**
     * Fits the ratio to the padded width first and shrinks to the height if it is too tall;
     * content 1080x1920 at ratio 0.5 gives height 2160, too tall, so 960x1920 with left = 60.
     */
    private void placeTargetRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float rectWidth = width;
        float rectHeight = width / this.targetAspectRatio;
        if (rectHeight > height) {
            rectHeight = height;
            rectWidth = height * this.targetAspectRatio;
        }
        float left = getPaddingLeft() + (width - rectWidth) / 2f;
        float top = getPaddingTop() + (height - rectHeight) / 2f;
        this.cropViewRect.set(left, top, left + rectWidth, top + rectHeight);
        refreshCropBounds();
        notifyChanged();
        postInvalidate();
    }

    /** Keeps the rectangle inside the view after it was changed from outside. */
    public void refreshCropBounds() {
        // Shifts without resizing; left is checked before right, so a rectangle wider than the
        // view ends up aligned to the left edge. Example: left -30 gives dx = 30.
        RectF rect = this.cropViewRect;
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float dx = 0f;
        float dy = 0f;
        if (rect.left < 0f) {
            dx = -rect.left;
        } else if (rect.right > getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.top < 0f) {
            dy = -rect.top;
        } else if (rect.bottom > getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        rect.offset(dx, dy);
    }

    /** Which part of the rectangle the screen point falls on (see the class comment). */
    public int hitTest(float rawX, float rawY) {
        // Subtracts the view's screen position so raw screen coordinates become view coordinates
        // for cornerAt.
        int[] location = new int[2];
        getLocationOnScreen(location);
        return cornerAt(rawX - location[0], rawY - location[1]);
    }

    private int cornerAt(float x, float y) {
        RectF rect = this.cropViewRect;
        // Corners are tried in order 0 to 3 and the first one in range wins; with a 72 px radius
        // and a 100 px wide rectangle, a point 50 px right of the top-left corner is within range
        // of both top corners and gets 0.
        float[][] corners = {{rect.left, rect.top}, {rect.right, rect.top}, {rect.right, rect.bottom}, {rect.left, rect.bottom}};
        for (int corner = 0; corner < 4; corner++) {
            float dx = x - corners[corner][0];
            float dy = y - corners[corner][1];
            // A circular touch area: plain distance from the corner point.
            if (Math.sqrt(dx * dx + dy * dy) <= this.cornerTouchThreshold) {
                return corner;
            }
        }
        return rect.contains(x, y) ? 4 : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = this.cropViewRect;
        // Dimmed outside.
        canvas.save();
        if (this.circleDimmedLayer) {
            this.circlePath.reset();
            // The circle's diameter is the rectangle's shorter side, centred on the rectangle.
            this.circlePath.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(this.circlePath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(rect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(this.dimmedColor);
        canvas.restore();
        if (this.circleDimmedLayer) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, this.dimmedStrokePaint);
        }
        if (this.showCropGrid) {
            for (int row = 1; row <= this.cropGridRowCount; row++) {
                // Count lines split the side into count + 1 equal bands: with 2 rows the lines lie
                // at one third and two thirds of the height.
                float y = rect.top + rect.height() * row / (this.cropGridRowCount + 1);
                canvas.drawLine(rect.left, y, rect.right, y, this.cropGridPaint);
            }
            for (int column = 1; column <= this.cropGridColumnCount; column++) {
                float x = rect.left + rect.width() * column / (this.cropGridColumnCount + 1);
                canvas.drawLine(x, rect.top, x, rect.bottom, this.cropGridPaint);
            }
        }
        if (this.showCropFrame) {
            canvas.drawRect(rect, this.cropFramePaint);
        }
        if (this.freestyleCropMode != FREESTYLE_CROP_MODE_DISABLE) {
            // Corner marks: short strokes along both edges at each corner.
            float length = this.cropRectCornerTouchAreaLineLength > 0 ? this.cropRectCornerTouchAreaLineLength : this.cornerTouchThreshold;
            canvas.save();
            // The clip is the rectangle grown by one corner stroke width on each side, truncated
            // to whole pixels, which limits how far the thick corner strokes reach outside the
            // frame.
            Rect outside = new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            outside.inset((int) -this.cropFrameCornersPaint.getStrokeWidth(), (int) -this.cropFrameCornersPaint.getStrokeWidth());
            canvas.clipRect(outside);
            canvas.drawLine(rect.left, rect.top, rect.left + length, rect.top, this.cropFrameCornersPaint);
            canvas.drawLine(rect.left, rect.top, rect.left, rect.top + length, this.cropFrameCornersPaint);
            canvas.drawLine(rect.right, rect.top, rect.right - length, rect.top, this.cropFrameCornersPaint);
            canvas.drawLine(rect.right, rect.top, rect.right, rect.top + length, this.cropFrameCornersPaint);
            canvas.drawLine(rect.right, rect.bottom, rect.right - length, rect.bottom, this.cropFrameCornersPaint);
            canvas.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - length, this.cropFrameCornersPaint);
            canvas.drawLine(rect.left, rect.bottom, rect.left + length, rect.bottom, this.cropFrameCornersPaint);
            canvas.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - length, this.cropFrameCornersPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to views below while dragging is off or there is no
        // rectangle yet.
        if (this.freestyleCropMode == FREESTYLE_CROP_MODE_DISABLE || this.cropViewRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a point outside the rectangle declines the gesture, so
                // Android sends this view no further events of it.
                this.activeCorner = cornerAt(x, y);
                this.lastX = x;
                this.lastY = y;
                return this.activeCorner != -1;
            case MotionEvent.ACTION_MOVE:
                if (this.activeCorner == -1) {
                    return false;
                }
                moveBy(this.activeCorner, x - this.lastX, y - this.lastY);
                this.lastX = x;
                this.lastY = y;
                notifyChanged();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the grab so a later move without a new ACTION_DOWN does nothing.
                this.activeCorner = -1;
                return true;
            default:
                return false;
        }
    }

    /**
     * A corner drag moves only its two edges, each clamped between the view edge and the opposite
     * edge less the minimum size; with minimum 144, left 100, right 300 and dx = 120, left becomes
     * min(220, 156) = 156, keeping the width at 144.
     */
    private void moveBy(int corner, float dx, float dy) {
        RectF rect = this.cropViewRect;
        float min = this.cropRectMinSize;
        switch (corner) {
            case 0:
                rect.left = Math.max(0f, Math.min(rect.left + dx, rect.right - min));
                rect.top = Math.max(0f, Math.min(rect.top + dy, rect.bottom - min));
                break;
            case 1:
                rect.right = Math.min(getWidth(), Math.max(rect.right + dx, rect.left + min));
                rect.top = Math.max(0f, Math.min(rect.top + dy, rect.bottom - min));
                break;
            case 2:
                rect.right = Math.min(getWidth(), Math.max(rect.right + dx, rect.left + min));
                rect.bottom = Math.min(getHeight(), Math.max(rect.bottom + dy, rect.top + min));
                break;
            case 3:
                rect.left = Math.max(0f, Math.min(rect.left + dx, rect.right - min));
                rect.bottom = Math.min(getHeight(), Math.max(rect.bottom + dy, rect.top + min));
                break;
            default:
                // Dragging inside (4) translates the whole rectangle, then refreshCropBounds
                // shifts it back if it left the view.
                rect.offset(dx, dy);
                refreshCropBounds();
                break;
        }
    }

    /**
     * The listener receives the live rectangle, not a copy.
     */
    private void notifyChanged() {
        if (this.overlayViewChangeListener != null) {
            this.overlayViewChangeListener.onCropChanged(this.cropViewRect);
        }
    }
}
