// Stands in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (not served) under the name the callers use: the line
// under each item that the builder made, drawn by the app.decoration stand-in it wraps.
package divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final RecyclerView.ItemDecoration line;

    public DividerDecoration(RecyclerView.ItemDecoration line) {
        this.line = line;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        line.onDraw(canvas, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        line.getItemOffsets(outRect, view, parent, state);
    }
}
