/*
 * Shows a popup menu anchored to the clicked view, with one entry per string in the openItems
 * array. A pick is handled by a FileItemClickHandler with index 2.
 */
package app.filebrowser2;

import android.content.Context;
import android.view.View;

import com.tellevo.file.R;

import java.util.ArrayList;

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
            menuItems.add(new zv.g_2(openItems[i], 0, 62));
        }
        ga0.t_2 builder = new ga0.t_2(v.getContext());
        ((ArrayList) builder.g).addAll(menuItems);
        // The builder gets the fragment's view lifecycle owner rather than the fragment itself.
        builder.e = fragment.getViewLifecycleOwner();
        builder.c = true;
        builder.f = new FileItemClickHandler(fragment, 2);
        builder.b_2 = false;
        // The offsets are half the view's size minus the popup's own measures: for a 200 by 100
        // view, x is 100 minus f() and y is -50 minus d().
        zv.f_2 popupMenu = new zv.f_2((Context) builder.d, builder);
        // Shows the menu centred above the clicked view
        popupMenu.g(v, v.getMeasuredWidth() / 2 - popupMenu.f(), -v.getMeasuredHeight() / 2 - popupMenu.d());
    }
}
