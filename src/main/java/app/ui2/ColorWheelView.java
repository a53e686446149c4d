/*
 * Draws a sweep-gradient colour ring around a filled dot. Touching the ring samples its gradient
 * at the touch angle and recolours the dot. A press that starts and ends on the dot applies the
 * dot's colour to the owner's text viewer, as either background or text colour, and then closes
 * that fragment. The static width and height are shared by every instance and serve as both the
 * half-size and the centre coordinates.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import com.tellevo.file.activity.TextViewer;

import app.filechange.ActionDispatcher;

public final class ColorWheelView extends View {
    /**
     * Half of the measured size and also the centre used by onMeasure and onTouchEvent; because
     * the field is static, changing it affects every wheel.
     */
    public static int width = 100;
    public static int height = 100;
    public boolean clicked;
    public final int[] colors;
    public final Paint dotPaint;
    public boolean inside;
    public final ActionDispatcher owner;
    public final Paint ringPaint;

    public ColorWheelView(android.content.Context context, ActionDispatcher owner, int color) {
        super(context);
        this.owner = owner;
        // Gradient stops around the ring; the first and last stops are equal, so the sweep closes
        // without a seam and angles 0 and 1 give the same colour.
        colors = new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536};
        SweepGradient gradient = new SweepGradient(0.0F, 0.0F, colors, null);
        ringPaint = new Paint(1);
        ringPaint.setShader(gradient);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(32.0F);
        dotPaint = new Paint(1);
        dotPaint.setColor(color);
        dotPaint.setStrokeWidth(10.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float size = (float) width;
        Paint ring = this.ringPaint;
        // The stroke is centred on the oval's path, so pulling the radius in by half the stroke
        // keeps the outer edge on the view bound: width 100 and stroke 32 give radius 84, with the
        // outer edge at 100.
        float radius = size - (ring.getStrokeWidth() * 0.5F);
        int half = width;
        canvas.translate((float) half, (float) half);
        canvas.drawOval(new RectF(-radius, -radius, radius, radius), ring);
        Paint dot = this.dotPaint;
        canvas.drawCircle(0.0F, 0.0F, 32.0F, dot);
        if (clicked) {
            int color = dot.getColor();
            dot.setStyle(Paint.Style.STROKE);
            // Halo drawn while the dot is pressed: full opacity while the finger is over the dot,
            // half opacity once it has slid off.
            if (this.inside) {
                dot.setAlpha(255);
            } else {
                dot.setAlpha(128);
            }
            canvas.drawCircle(0.0F, 0.0F, 32.0F + dot.getStrokeWidth(), dot);
            dot.setStyle(Paint.Style.FILL);
            // setAlpha changed the paint colour's alpha, so the saved colour is put back before
            // the next draw.
            dot.setColor(color);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width * 2, height * 2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - (float) width;
        float dy = event.getY() - (float) height;
        boolean hit;
        // A hit is any touch within 32 pixels of the centre, which is the radius of the dot.
        if (Math.sqrt((dy * dy) + (dx * dx)) <= 32.0) {
            hit = true;
        } else {
            hit = false;
        }
        int action = event.getAction();
        Paint dot = this.dotPaint;
        // Action 0 is down, 1 is up and 2 is move; a down on the dot returns early, while a down
        // off the dot and every move fall through to the code below.
        if (action != 0) {
            if (action == 1) {
                if (clicked) {
                    // Only a release back on the dot applies the colour; releasing anywhere else
                    // just clears the press.
                    if (hit) {
                        int color = dot.getColor();
                        TextViewerFragment fragment = (TextViewerFragment) owner.target;
                        TextViewer viewer = fragment.viewer;
                        if (viewer != null) {
                            if (viewer.pickingBackground) {
                                viewer.backgroundColor = color;
                                viewer.contentView.setBackgroundColor(color);
                                viewer.scrollView.setBackgroundColor(viewer.backgroundColor);
                                viewer.editText.setBackgroundColor(viewer.backgroundColor);
                                viewer.applyColors();
                                viewer.refreshGlyphGrid();
                            } else {
                                viewer.textColor = color;
                                viewer.editText.setTextColor(color);
                                viewer.applyColors();
                                viewer.refreshGlyphGrid();
                            }
                        }
                        fragment.z(false, false);
                    }
                    clicked = false;
                    invalidate();
                    return true;
                }
                return true;
            }
            if (action != 2) {
                return true;
            }
        } else {
            clicked = hit;
            if (hit) {
                inside = true;
                invalidate();
                return true;
            }
        }
        if (!clicked) {
            // Map the touch angle onto the ring and interpolate between the neighbouring gradient stops
            float angle = (float) Math.atan2(dy, dx) / 6.283185F;
            if (angle < 0.0F) {
                angle += 1.0F;
            }
            int[] stops = this.colors;
            int argb;
            if (angle <= 0.0F) {
                argb = stops[0];
            } else if (angle >= 1.0F) {
                argb = stops[stops.length - 1];
            } else {
                float scaled = angle * (float) (stops.length - 1);
                int index = (int) scaled;
                float fraction = scaled - (float) index;
                int startColor = stops[index];
                int endColor = stops[index + 1];
                int alpha = Color.alpha(startColor);
                int alphaOut = Math.round((Color.alpha(endColor) - alpha) * fraction) + alpha;
                int red = Color.red(startColor);
                int redOut = Math.round((Color.red(endColor) - red) * fraction) + red;
                int green = Color.green(startColor);
                int greenOut = Math.round((Color.green(endColor) - green) * fraction) + green;
                int blue = Color.blue(startColor);
                argb = Color.argb(alphaOut, redOut, greenOut, Math.round(fraction * (Color.blue(endColor) - blue)) + blue);
            }
            dot.setColor(argb);
            invalidate();
            return true;
        }
        // While a press that began on the dot is active, moves only update inside, and redraw only
        // when it changes.
        if (this.inside != hit) {
            this.inside = hit;
            invalidate();
        }
        return true;
    }
}
