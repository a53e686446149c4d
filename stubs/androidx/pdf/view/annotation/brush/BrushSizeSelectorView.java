// Plain stand-in for androidx.pdf's BrushSizeSelectorView (pdf-viewer is not served): a row holding the brush size
// slider and a preview of the brush size.
package androidx.pdf.view.annotation.brush;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;

public class BrushSizeSelectorView extends LinearLayout {
    public final Slider brushSizeSlider;
    public final BrushPreviewView brushPreviewView;

    public BrushSizeSelectorView(Context context) {
        this(context, null);
    }

    public BrushSizeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.brushPreviewView = new BrushPreviewView(context);
        this.brushSizeSlider = new Slider(context);
        addView(this.brushPreviewView);
        addView(this.brushSizeSlider, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public Slider getBrushSizeSlider() {
        return this.brushSizeSlider;
    }

    /** Draws a dot of the brush size. */
    public static class BrushPreviewView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float brushSize;

        public BrushPreviewView(Context context) {
            super(context);
        }

        public void setBrushSize(float size) {
            this.brushSize = size;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.brushSize / 2f, this.paint);
        }
    }
}
