// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration.Builder under its
// short name d_2 (not served): a the colour resource, e the size as a dimension resource, d the
// size in pixels, i the left and right margins in pixels; h builds the f_2 decoration.
package bx;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class d_2 {
    private final Context context;
    private int color = 0xFFDDDDDD;
    private int size = 1;
    private int leftMargin;
    private int rightMargin;

    public d_2(Context context) {
        this.context = context;
    }

    public d_2 a(int colorRes) {
        this.color = ContextCompat.getColor(this.context, colorRes);
        return this;
    }

    public d_2 e(int sizeRes) {
        this.size = this.context.getResources().getDimensionPixelSize(sizeRes);
        return this;
    }

    public d_2 d(int sizePx) {
        this.size = sizePx;
        return this;
    }

    public d_2 i(int left, int right) {
        this.leftMargin = left;
        this.rightMargin = right;
        return this;
    }

    public f_2 h() {
        return new f_2(this.color, this.size, this.leftMargin, this.rightMargin);
    }
}
