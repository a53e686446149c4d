// Stands in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration.Builder (not served) under the names these callers
// use: color and size given as resources (color/size, setColorRes/setSizeRes, setColor/setHeight; size also in pixels),
// margins in pixels (margin/setMargin/setPadding). The drawing is the app.decoration stand-in's.
package divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class DividerDecorationBuilder extends app.decoration.DividerDecorationBuilder {
    private final Context context;

    public DividerDecorationBuilder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public DividerDecorationBuilder color(int colorRes) {
        super.color(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** The callers' size is the library's sizeResId for a resource id and its size in pixels otherwise. */
    @Override
    public DividerDecorationBuilder size(int size) {
        super.size(size >>> 24 != 0 ? context.getResources().getDimensionPixelSize(size) : size);
        return this;
    }

    public DividerDecorationBuilder margin(int leftMargin, int rightMargin) {
        padding(leftMargin, rightMargin);
        return this;
    }

    public DividerDecorationBuilder setColorRes(int colorRes) {
        super.color(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DividerDecorationBuilder setColor(int colorRes) {
        super.color(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DividerDecorationBuilder setSizeRes(int sizeRes) {
        super.size(context.getResources().getDimensionPixelSize(sizeRes));
        return this;
    }

    public DividerDecorationBuilder setHeight(int sizeRes) {
        super.size(context.getResources().getDimensionPixelSize(sizeRes));
        return this;
    }

    public DividerDecorationBuilder setMargin(int leftMargin, int rightMargin) {
        padding(leftMargin, rightMargin);
        return this;
    }

    public DividerDecorationBuilder setPadding(int leftMargin, int rightMargin) {
        padding(leftMargin, rightMargin);
        return this;
    }

    @Override
    public DividerDecoration build() {
        return new DividerDecoration(super.build());
    }
}
