// Stand-in for sora-editor's editor popup list (the auto-completion window's base, not served)
// under its short name: a popup over the editor view it belongs to (view), told which row of its
// list was picked (onItemPicked); app.editor.CompletionWindow is the one implementation.
package oy;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupListHelper extends PopupWindow {
    public View view;

    protected PopupListHelper(Context context) {
        super(context);
    }

    public abstract void onItemPicked(int index);
}
