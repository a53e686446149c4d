// Stand-in for a popup menu library's popup menu under the name the sort menu uses (not served): a plain
// popup window listing the builder's items; a click hands the position and the item to the builder's
// listener and closes the popup.
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import builders.MediaQueryBuilder;

public class ActionPopup {
    private final PopupWindow window;

    public ActionPopup(Context context, MediaQueryBuilder builder) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_single_choice, builder.items));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < builder.items.size(); i++) {
            Object item = builder.items.get(i);
            if (item instanceof ActionPayload && ((ActionPayload) item).checked) {
                list.setItemChecked(i, true);
            }
        }
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.listener != null) {
                builder.listener.onEvent(position, builder.items.get(position));
            }
            window.dismiss();
        });
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public int getPopupWidth() {
        return window.getContentView().getMeasuredWidth();
    }

    public int getPopupHeight() {
        return window.getContentView().getMeasuredHeight();
    }

    public void showAt(View anchor, int xOff, int yOff) {
        window.showAsDropDown(anchor, xOff, yOff);
    }
}
