/*
 * Views of the Cetacean activity, built in code: a drawer layout as root, holding a vertical
 * column with the toolbar on top and the fragment container (R.id.container) below it.
 * inflate adds the root to parent when attach is set.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tellevo.file.R;

public final class MainBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    private MainBinding(DrawerLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        DrawerLayout drawer = new DrawerLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(context);
        column.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.container);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        drawer.addView(column, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (attach && parent != null) {
            parent.addView(drawer);
        }
        return new MainBinding(drawer, toolbar);
    }
}
