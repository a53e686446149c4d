/*
 * The main pager's page 4: only constructed by MainPagerAdapter, which shows four pages
 * (getCount), so it is not reached; nothing says what it shows, so it has no content of its own
 * (like page 5, ui.BaseFragment).
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public class PageFragment extends Fragment {
    /** Read by PanelClickListener: while set, a click on the panel is ignored. */
    public boolean animating;
    /** The panel PanelClickListener animates, and the animation it plays. */
    public View panelView;
    public Animation panelAnimation;
}
