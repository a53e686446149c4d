/*
 * Shows a hue-ring colour picker inside a dialog and reports the colour the user confirms. The
 * fragment reads the starting colour from its arguments, builds a ColorWheelView with that colour,
 * and sizes the wheel from the screen size. The view's static centre coordinates are shared by
 * every wheel instance. Touches on the ring recolour the centre circle. Releasing a press that
 * began and ended inside the centre circle sends the colour to the fragment, which forwards it to
 * the optional listener and then dismisses itself.
 */
package com.tellevo.file.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.talbetor.common.ActivityUtil;

import com.tellevo.base.BaseDialogFragment;

public class ColorPickerDialogFragment extends BaseDialogFragment {
    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    public static final String COLOR_KEY = "color";
    /**
     * Starting colour, filled in by onCreate before the view is created; if there are no arguments
     * it stays 0.
     */
    public int initialColor;
    public OnColorChangedListener colorListener;

    /**
     * Packs the colour into the arguments bundle, so it is restored again when the fragment is
     * recreated.
     */
    public static ColorPickerDialogFragment newInstance(int color) {
        ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(COLOR_KEY, color);
        fragment.setArguments(args);
        fragment.setCancelable(true);
        return fragment;
    }

    public void setColorChangedListener(OnColorChangedListener listener) {
        colorListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so initialColor is already set when
        // onCreateView runs.
        Bundle args = getArguments();
        if (args != null) {
            initialColor = args.getInt(COLOR_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This inner listener is the one the view calls; colorListener may be null, and the dialog
        // is dismissed either way once a colour is confirmed.
        ColorWheelView view = new ColorWheelView(getActivity(), new ColorPickerDialogFragment.OnColorChangedListener() {
            @Override
            public void colorChanged(int color) {
                if (colorListener != null) {
                    colorListener.colorChanged(color);
                }

                dismiss();
            }
        }, initialColor);
        Point point = ActivityUtil.getScreenSize(getActivity());
        if (point != null) {
            // Writes static fields, so every ColorWheelView is resized. For a 1080x1920 screen:
            // min is 1080, 1080 / 3 = 360, and the view measures 720x720.
            ColorWheelView.centerY = ColorWheelView.centerX = Math.min(point.x, point.y) / 3;
        }

        return view;
    }

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    public static class ColorWheelView extends View {
        /**
         * Radius of the tappable centre circle; the drawing and hit-test code use the literal 32,
         * which has the same value.
         */
        public static final int CENTER_RADIUS = 32;
        public static final float PI_VALUE = 3.1415925F;
        /**
         * Static and mutable: centre of the wheel in view coordinates, and half the measured size,
         * shared by all instances.
         */
        public static int centerX = 100;
        public static int centerY = 100;
        public Paint ringPaint;
        public Paint centerPaint;
        public final int[] hueColors;
        public OnColorChangedListener colorListener;
        public boolean centerPressed;
        public boolean centerHighlighted;

        public ColorWheelView(Context context, OnColorChangedListener listener, int color) {
            super(context);
            this.colorListener = listener;
            // Seven gradient stops whose first and last entries are equal, so the colour matches
            // where unit 0 and unit 1 meet on the ring.
            this.hueColors = new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536};
            // The gradient is centred at the origin because onDraw translates the canvas to the
            // wheel centre before drawing.
            Shader shader = new SweepGradient(0.0F, 0.0F, this.hueColors, (float[]) null);
            this.ringPaint = new Paint(1);
            this.ringPaint.setShader(shader);
            this.ringPaint.setStyle(Style.STROKE);
            // The ring is 32 pixels thick; onDraw insets the ring radius by half this width so the
            // whole stroke stays inside the view.
            this.ringPaint.setStrokeWidth(32.0F);
            this.centerPaint = new Paint(1);
            this.centerPaint.setColor(color);
            this.centerPaint.setStrokeWidth(10.0F);
        }

        /**
         * Linear step from a to b, rounded to an int, e.g. a=0, b=255, t=0.5 gives 0 +
         * round(127.5) = 128.
         */
        public final int lerp(int a, int b, float t) {
            return a + this.roundToInt(t * (float) (b - a));
        }

        public final int roundToInt(float value) {
            return Math.round(value);
        }

        /**
         * Maps unit 0..1 onto the stops and blends each ARGB channel between the two stops around
         * it. With 7 stops and unit 0.25: p = 1.5, i = 1, fraction 0.5, so the result lies halfway
         * between colors[1] and colors[2]. Out-of-range units are clamped to the end stops, which
         * also keeps i + 1 in bounds.
         */
        public final int interpolateColor(int[] colors, float unit) {
            if (unit <= 0.0F) {
                return colors[0];
            } else if (unit >= 1.0F) {
                return colors[colors.length - 1];
            } else {
                float p = unit * (float) (colors.length - 1);
                int i = (int) p;
                p -= (float) i;
                int c0 = colors[i];
                int c1 = colors[i + 1];
                int a = this.lerp(Color.alpha(c0), Color.alpha(c1), p);
                int r = this.lerp(Color.red(c0), Color.red(c1), p);
                int g = this.lerp(Color.green(c0), Color.green(c1), p);
                int b = this.lerp(Color.blue(c0), Color.blue(c1), p);
                return Color.argb(a, r, g, b);
            }
        }

        /**
         * Keeps a channel within 0..255, because the matrix product can overshoot.
         */
        public final int clampChannel(int n) {
            return n < 0 ? 0 : (Math.min(n, 255));
        }

        // Rotates the hue of the color in YUV space by the given angle.
        public final int rotateHue(int prevColor, float radians) {
            int r = Color.red(prevColor);
            int g = Color.green(prevColor);
            int b = Color.blue(prevColor);
            ColorMatrix cs1 = new ColorMatrix();
            ColorMatrix cs2 = new ColorMatrix();
            // Chain: RGB to YUV, then a rotation about axis 0 (converted from radians to degrees),
            // then back to RGB, combined with postConcat in that order.
            cs1.setRGB2YUV();
            cs2.setRotate(0, radians * 180.0F / 3.1415927F);
            cs1.postConcat(cs2);
            cs2.setYUV2RGB();
            cs1.postConcat(cs2);
            float[] arr = cs1.getArray();
            float red = (float) r;
            float green = (float) g;
            float blue = (float) b;
            // Only the 3x3 RGB part of the 4x5 matrix is applied, so the offset column is ignored
            // and the alpha of prevColor is kept unchanged.
            int newR = Math.round(arr[0] * red + arr[1] * green + arr[2] * blue);
            int newG = Math.round(arr[5] * red + arr[6] * green + arr[7] * blue);
            int newB = Math.round(arr[10] * red + arr[11] * green + arr[12] * blue);
            return Color.argb(Color.alpha(prevColor), this.clampChannel(newR), this.clampChannel(newG), this.clampChannel(newB));
        }

        @Override
        public void onDraw(Canvas canvas) {
            // With centerX 100 the radius is 100 - 16 = 84, so the stroke spans radii 68 to 100
            // and touches the view edge.
            float r = (float) centerX - this.ringPaint.getStrokeWidth() * 0.5F;
            canvas.translate((float) centerX, (float) centerX);
            RectF myRectF00 = new RectF(-r, -r, r, r);
            canvas.drawOval(myRectF00, this.ringPaint);
            // The centre disc is filled with the picked colour; the paint keeps its default fill
            // style except while the pressed ring is drawn below.
            canvas.drawCircle(0.0F, 0.0F, 32.0F, this.centerPaint);
            if (this.centerPressed) {
                int color = this.centerPaint.getColor();
                // While the centre is pressed, an outline ring of radius 32 + 10 = 42 is drawn,
                // fully opaque while the finger is inside the centre and half transparent when it
                // has slid out.
                this.centerPaint.setStyle(Style.STROKE);
                if (this.centerHighlighted) {
                    this.centerPaint.setAlpha(255);
                } else {
                    this.centerPaint.setAlpha(128);
                }

                float centerRadius = (float) 32;
                canvas.drawCircle(0.0F, 0.0F, this.centerPaint.getStrokeWidth() + centerRadius, this.centerPaint);
                this.centerPaint.setStyle(Style.FILL);
                // Restoring the saved colour also restores its original alpha, which the setAlpha
                // calls above had changed.
                this.centerPaint.setColor(color);
            }

        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The size comes from the static centre values, which fixes the view at a square of
            // twice the radius.
            this.setMeasuredDimension(2 * centerX, 2 * centerY);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touch position relative to the wheel centre, so the angle and distance below are
            // measured from the centre.
            float x = event.getX() - (float) centerX;
            float y = event.getY() - (float) centerY;
            boolean inCenter = Math.sqrt(x * x + y * y) <= (double) 32;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press that starts inside the centre circle is tracked as a confirm
                    // gesture; any other press picks a hue.
                    this.centerPressed = inCenter;
                    if (inCenter) {
                        this.centerHighlighted = true;
                        this.invalidate();
                        break;
                    }
                    // a touch outside the center picks a color like a move
                case MotionEvent.ACTION_MOVE:
                    if (this.centerPressed) {
                        // The view is only redrawn when the finger crosses the edge of the centre
                        // circle.
                        if (this.centerHighlighted != inCenter) {
                            this.centerHighlighted = inCenter;
                            this.invalidate();
                        }
                    } else {
                        // map the touch angle to a position on the hue ring
                        float angle = (float) Math.atan2((double) y, (double) x);
                        // atan2 gives -π..π, and dividing by about 2π gives -0.5..0.5; negatives
                        // wrap by adding 1. A touch straight below the centre gives π/2, i.e. unit
                        // 0.25; straight above gives -0.25, i.e. 0.75.
                        float unit = angle / 6.283185F;
                        if (unit < 0.0F) {
                            ++unit;
                        }

                        ColorWheelView.this.centerPaint.setColor(this.interpolateColor(this.hueColors, unit));
                        this.invalidate();
                    }
                    break;
                // The up action: the colour is reported only if the press began in the centre and
                // ends there; sliding out first cancels it.
                case 1:
                    if (this.centerPressed) {
                        if (inCenter) {
                            this.colorListener.colorChanged(this.centerPaint.getColor());
                        }

                        this.centerPressed = false;
                        this.invalidate();
                    }
            }

            // Returns true for every event so the view keeps receiving the move and up events of
            // the gesture.
            return true;
        }
    }
}
