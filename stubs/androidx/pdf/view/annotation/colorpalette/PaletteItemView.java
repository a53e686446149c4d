// Plain stand-in for androidx.pdf's PaletteItemView (pdf-viewer is not served): one swatch of the annotation colour
// palette. It draws the item's colour as a circle of radius i (ring j wide for the outline) and marks it selected;
// e is the swatch size, m the extra inset an animation would add, n a running animation (none here).
package androidx.pdf.view.annotation.colorpalette;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.pdf.view.annotation.colorpalette.model.Color;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

public class PaletteItemView extends View {
    public int e;
    public int i;
    public int j;
    public int m;
    public AnimatorSet n;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PaletteItem paletteItem;
    private boolean editToggle;

    public PaletteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.e = Math.round(40 * context.getResources().getDisplayMetrics().density);
        this.i = this.e / 2;
        this.j = this.e;
    }

    /** As the callers build it with a mask of defaulted values (2: no attributes, 4: no style). */
    public PaletteItemView(Context context, AttributeSet attrs, int defaults, int defStyleAttr) {
        this(context, (defaults & 2) != 0 ? null : attrs, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setPaletteItem(PaletteItem item) {
        this.paletteItem = item;
        invalidate();
    }

    /** Shows the swatch selected or not; editToggle says whether the palette is in edit mode. */
    public void a(boolean selected, boolean editToggle) {
        this.editToggle = editToggle;
        setSelected(selected);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(this.e, widthMeasureSpec), resolveSize(this.e, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!(this.paletteItem instanceof Color)) {
            return;
        }
        Color color = (Color) this.paletteItem;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.max(this.i - this.m, 0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color.a);
        canvas.drawCircle(cx, cy, radius, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(isSelected() ? 3 * getResources().getDisplayMetrics().density : 1);
        this.paint.setColor(isSelected() ? color.d : color.c);
        canvas.drawCircle(cx, cy, radius, this.paint);
    }
}
