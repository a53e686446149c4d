// Stands in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration.Builder (not served) under the name and member names these callers use; the drawing is DividerDecorationBuilder's.
package app.divider;

import android.content.Context;

import app.decoration.DividerDecorationBuilder;

public class DividerBuilder extends DividerDecorationBuilder {
    public DividerBuilder(Context context) {
        super(context);
    }

    public DividerBuilder colorResId(int colorRes) {
        colorRes(colorRes);
        return this;
    }

    public DividerBuilder margin(int leftMargin, int rightMargin) {
        padding(leftMargin, rightMargin);
        return this;
    }
}
