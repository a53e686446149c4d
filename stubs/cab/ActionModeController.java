// Stand-in for the material-cab contextual action bar (not served) as the file browser builds it:
// started on the activity's stub view (stubId, a ViewStub inflating a Toolbar, or the Toolbar
// itself), it shows a toolbar with the menu (setMenu), background colour, close icon, popup theme
// and title, in place of the action mode; the close icon and finish() hide it again. A callback
// handed to start that is a Toolbar.OnMenuItemClickListener gets the menu's clicks. The same
// library class as actionmode.ActionModeController (which holds the toolbar and gives its menu).
package cab;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ActionModeController extends actionmode.ActionModeController {
    public final AppCompatActivity activity;
    public final int stubId;
    public int menuRes;
    public int backgroundColor;
    public int closeDrawableRes;
    public int popupTheme;
    public String title;
    public boolean active;

    public ActionModeController(AppCompatActivity activity, int stubId) {
        this.activity = activity;
        this.stubId = stubId;
    }

    public ActionModeController setMenu(int menuRes) {
        this.menuRes = menuRes;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.getMenu().clear();
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        return this;
    }

    public ActionModeController start(Object callback) {
        if (this.toolbar == null) {
            View view = this.activity.findViewById(this.stubId);
            if (view instanceof ViewStub) {
                view = ((ViewStub) view).inflate();
            }
            if (view instanceof Toolbar) {
                this.toolbar = (Toolbar) view;
            }
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.getMenu().clear();
            if (this.menuRes != 0) {
                toolbar.inflateMenu(this.menuRes);
            }
            toolbar.setBackgroundColor(this.backgroundColor);
            if (this.closeDrawableRes != 0) {
                toolbar.setNavigationIcon(this.closeDrawableRes);
            }
            if (this.popupTheme != 0) {
                toolbar.setPopupTheme(this.popupTheme);
            }
            toolbar.setTitle(this.title);
            toolbar.setNavigationOnClickListener(v -> finish());
            if (callback instanceof Toolbar.OnMenuItemClickListener) {
                toolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) callback);
            }
            toolbar.setVisibility(View.VISIBLE);
        }
        this.active = true;
        return this;
    }

    /** Takes the menu, title and listeners off the toolbar. */
    public void resetToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.getMenu().clear();
            toolbar.setTitle(null);
            toolbar.setNavigationOnClickListener(null);
            toolbar.setOnMenuItemClickListener(null);
        }
    }

    /** Hides the bar; the contextual mode is over. */
    public void finish() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        this.active = false;
    }
}
