/*
 * A popup window with a showing flag: a touch outside it dismisses it while showing is not set
 * (com.tellevo.file.DispatchingTouchListener's default kind). Built by Builder it is the item menu of
 * the file map: one row per PopupMenuItem (icon and title); a tap hands the row's position and item
 * to menuItemClickListener and, with autoDismiss, closes the menu.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PopupMenu extends PopupWindow {
    public boolean showing;

    public PopupMenu(Context context) {
        super(context);
    }

    /** The measured width of the menu's rows. */
    public int getContentViewWidth() {
        View content = getContentView();
        return content == null ? 0 : content.getMeasuredWidth();
    }

    /** The measured height of the menu's rows. */
    public int getContentViewHeight() {
        View content = getContentView();
        return content == null ? 0 : content.getMeasuredHeight();
    }

    public static class Builder {
        private final Context context;
        public final List<PopupMenuItem> menuItems = new ArrayList<>();
        public LifecycleOwner lifecycleOwner;
        public boolean showBackground;
        public Function2<Integer, PopupMenuItem, Unit> menuItemClickListener;
        public boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public PopupMenu build() {
            final PopupMenu menu = new PopupMenu(context);
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < menuItems.size(); i++) {
                final int position = i;
                final PopupMenuItem item = menuItems.get(i);
                TextView row = new TextView(context);
                row.setText(item.title);
                row.setPadding(padding, padding, padding, padding);
                row.setCompoundDrawablePadding(padding);
                if (item.icon != 0) {
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
                }
                row.setOnClickListener(v -> {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.invoke(position, item);
                    }
                    if (autoDismiss) {
                        menu.dismiss();
                    }
                });
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            rows.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            menu.setContentView(rows);
            menu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.setOutsideTouchable(true);
            menu.setFocusable(true);
            return menu;
        }
    }
}
