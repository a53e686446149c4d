/*
 * Draws debug keylines over a carousel RecyclerView after its items are drawn, one straight line
 * per entry in keylines, colored by ColorMixer from the keyline's kind and two fixed colors.
 */
package app.tasks2;

import com.google.android.material.R;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import compat.ColorMixer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint = new Paint();
    /**
     * Empty until a caller assigns a new list to this public field, so by default nothing is
     * drawn.
     */
    public List<DebugKeyline> keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        // Read from resources on each draw, replacing the 5.0f set in the constructor.
        this.debugPaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (DebugKeyline keyline : this.keylines) {
            this.debugPaint.setColor(ColorMixer.mix(keyline.kind, -65281, -16776961));
            // The layout manager must be a CarouselLayoutManager. When f1() is true the line keeps
            // x at keyline.position and runs from y.g() to y.c(); otherwise it keeps y at
            // keyline.position and runs from y.d() to y.e().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).f1()) {
                canvas.drawLine(keyline.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.g(), keyline.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.c(), this.debugPaint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).y.d(), keyline.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.e(), keyline.position, this.debugPaint);
            }
        }
    }
}
