// Stand-in for JazzyViewPager's OutlineContainer (not served): a frame that draws an outline
// around its page which fades out over 500 ms once started.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout implements Animatable {
    private static final long DURATION = 500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    /** Start time of the fade. */
    public long c;
    /** Current outline alpha, 0 to 1. */
    public float d = 1.0f;
    /** Maps the remaining fade fraction to the alpha. */
    public Interpolator e = new LinearInterpolator();
    /** One fade step; reposts itself every 16 ms until the fade ends. */
    public final Runnable f = new Runnable() {
        @Override
        public void run() {
            long elapsed = AnimationUtils.currentAnimationTimeMillis() - c;
            if (elapsed >= DURATION) {
                d = 0.0f;
                invalidate();
                stop();
            } else {
                d = e.getInterpolation(1.0f - elapsed / (float) DURATION);
                invalidate();
                postDelayed(this, 16);
            }
        }
    };

    public OutlineContainer(Context context) {
        this(context, null);
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF33B5E5);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (d > 0f) {
            float inset = paint.getStrokeWidth() / 2f;
            paint.setAlpha((int) (d * 255));
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        c = AnimationUtils.currentAnimationTimeMillis();
        d = 1.0f;
        post(f);
    }

    @Override
    public void stop() {
        running = false;
        removeCallbacks(f);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
