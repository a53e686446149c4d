// Stands in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration.Builder (not served) as RemoteManagerActivity names
// it: color as a resource, size in pixels, left/right offsets in pixels. The drawing is the app.decoration stand-in's.
package divider;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class DividerBuilder extends app.decoration.DividerDecorationBuilder {
    private final Context context;

    public DividerBuilder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public DividerBuilder color(int colorRes) {
        super.color(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DividerBuilder offset(int leftMargin, int rightMargin) {
        padding(leftMargin, rightMargin);
        return this;
    }

    @Override
    public DividerDecoration build() {
        return new DividerDecoration(super.build());
    }
}
