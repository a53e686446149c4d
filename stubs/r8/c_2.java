/*
 * Stand-in for material-cab's MaterialCab (a contextual action bar over a ViewStub; not served)
 * under its short name. Built on an activity and the id of the stub (or of an inflated toolbar);
 * e(menuRes) sets the menu, and the fields hold the title (e), background colour (i), navigation
 * icon (j) and popup theme (f). f(callback) shows the bar: it puts the toolbar b in the stub's
 * place, applies the values and, if the callback is a Toolbar.OnMenuItemClickListener, hands it the
 * menu clicks; the navigation icon closes the bar. b() is its menu, k whether it is shown, c()
 * hides it and a() drops its menu.
 */
package r8;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class c_2 {
    private final AppCompatActivity activity;
    private final int attachToId;
    private int menuRes;

    public Toolbar b;
    public String e;
    public int f;
    public int i;
    public int j;
    public boolean k;

    public c_2(AppCompatActivity activity, int attachToId) {
        this.activity = activity;
        this.attachToId = attachToId;
    }

    public void e(int menuRes) {
        this.menuRes = menuRes;
        if (b != null) {
            b.getMenu().clear();
            if (menuRes != 0) {
                b.inflateMenu(menuRes);
            }
        }
    }

    public void f(Object callback) {
        if (b == null) {
            View attach = activity.findViewById(attachToId);
            Toolbar toolbar;
            if (attach instanceof Toolbar) {
                toolbar = (Toolbar) attach;
            } else {
                toolbar = new Toolbar(activity);
                if (attach != null && attach.getParent() instanceof ViewGroup) {
                    // The stub is replaced by the toolbar, in its place and with its layout.
                    ViewGroup parent = (ViewGroup) attach.getParent();
                    int index = parent.indexOfChild(attach);
                    ViewGroup.LayoutParams params = attach.getLayoutParams();
                    parent.removeViewAt(index);
                    toolbar.setId(attachToId);
                    parent.addView(toolbar, index, params);
                }
            }
            b = toolbar;
        }
        b.setBackgroundColor(i);
        if (j != 0) {
            b.setNavigationIcon(j);
        }
        if (f != 0) {
            b.setPopupTheme(f);
        }
        if (e != null) {
            b.setTitle(e);
        }
        e(menuRes);
        b.setNavigationOnClickListener(v -> c());
        if (callback instanceof Toolbar.OnMenuItemClickListener) {
            b.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) callback);
        }
        b.setVisibility(View.VISIBLE);
        k = true;
    }

    public Menu b() {
        return b != null ? b.getMenu() : null;
    }

    public void c() {
        if (b != null) {
            b.setVisibility(View.GONE);
        }
        k = false;
    }

    public void a() {
        if (b != null) {
            b.getMenu().clear();
        }
    }
}
