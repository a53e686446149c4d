// Stand-in for PhotoView (not served): an ImageView that fits its picture, zooms by pinch or
// double tap, pans when zoomed, can be rotated, and reports taps on the photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import zoom.PhotoTapListener;

public class PhotoView extends ImageView {
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float maximumScale = 3.0f;
    private float rotation;
    private PhotoTapListener photoTapListener;
    private OnClickListener clickListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Panning here stops when the finger lifts, and the parent never gets the touch back
            // while zoomed; the library also flings on release and can hand the touch to the
            // parent at an edge.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1.01f) {
                    user.postTranslate(-dx, -dy);
                    apply();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            // Double tap here jumps straight between fit and min(2.5, maximumScale); the library
            // steps through its minimum, medium and maximum scales (1, 1.75 and 3 by default) with
            // an animation.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1.01f) {
                    user.reset();
                    apply();
                } else {
                    zoomBy(Math.min(2.5f, maximumScale), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable d = getDrawable();
                if (photoTapListener != null && d != null) {
                    RectF r = displayRect(d);
                    if (r.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                    }
                }
                if (clickListener != null) {
                    clickListener.onClick(PhotoView.this);
                }
                return true;
            }
        });
    }

    public void setMaximumScale(float scale) {
        maximumScale = scale;
    }

    public void setRotationTo(float degrees) {
        rotation = degrees % 360f;
        user.reset();
        update();
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        user.reset();
        update();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        user.reset();
        update();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        update();
        return changed;
    }

    private float getScale() {
        float[] v = new float[9];
        user.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    private void zoomBy(float factor, float fx, float fy) {
        float scale = getScale();
        float target = Math.max(1f, Math.min(scale * factor, maximumScale));
        user.postScale(target / scale, target / scale, fx, fy);
        apply();
    }

    /** Fits the (rotated) drawable into the view, centred. */
    private void update() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        base.reset();
        base.postRotate(rotation, d.getIntrinsicWidth() / 2f, d.getIntrinsicHeight() / 2f);
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        base.mapRect(src);
        base.postTranslate(-src.left, -src.top);
        float scale = Math.min(w / src.width(), h / src.height());
        base.postScale(scale, scale);
        base.postTranslate(getPaddingLeft() + (w - src.width() * scale) / 2f, getPaddingTop() + (h - src.height() * scale) / 2f);
        apply();
    }

    private RectF displayRect(Drawable d) {
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(r);
        return r;
    }

    /** Keeps the zoomed picture covering the view where it can, then shows it. */
    private void apply() {
        Drawable d = getDrawable();
        draw.set(base);
        draw.postConcat(user);
        if (d != null) {
            RectF r = displayRect(d);
            float dx = 0;
            float dy = 0;
            if (r.width() <= getWidth()) {
                dx = (getWidth() - r.width()) / 2f - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < getWidth()) {
                dx = getWidth() - r.right;
            }
            if (r.height() <= getHeight()) {
                dy = (getHeight() - r.height()) / 2f - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < getHeight()) {
                dy = getHeight() - r.bottom;
            }
            user.postTranslate(dx, dy);
            draw.set(base);
            draw.postConcat(user);
        }
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
