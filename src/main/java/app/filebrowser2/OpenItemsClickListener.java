/*
 * Opens a popup menu listing the strings of R.array.openItems, each wrapped as an ActionPayload
 * with 0 and 62. The chosen entry goes to a FileItemClickHandler of kind 2.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import com.tellevo.file.R;

import java.util.ArrayList;

import builders.MediaQueryBuilder;
import popup.ActionPayload;
import popup.ActionPopup;

public final class OpenItemsClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public OpenItemsClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ArrayList menuItems = new ArrayList<>();
        VFolderFragment fragment = this.fragment;
        String[] openItems = fragment.getResources().getStringArray(R.array.openItems);
        int length = openItems.length;
        for (int i = 0; i < length; i++) {
            menuItems.add(new ActionPayload(openItems[i], 0, 62));
        }
        MediaQueryBuilder builder = new MediaQueryBuilder(v.getContext());
        ((ArrayList) builder.items).addAll(menuItems);
        // The popup is tied to the fragment's view lifecycle, takes focus, and has
        // outsideTouchable turned off.
        builder.lifecycleOwner = fragment.getViewLifecycleOwner();
        builder.focusable = true;
        builder.listener = new FileItemClickHandler(fragment, 2);
        builder.outsideTouchable = false;
        // The offsets below depend on the popup's size. For a 200×100 view and a 300×400 popup
        // they are 100 − 300 = −200 and −50 − 400 = −450.
        ActionPopup popupMenu = new ActionPopup(builder.context, builder);
        // Shows the menu centred above the clicked view
        popupMenu.showAt(v, v.getMeasuredWidth() / 2 - popupMenu.getPopupWidth(), -v.getMeasuredHeight() / 2 - popupMenu.getPopupHeight());
    }
}
