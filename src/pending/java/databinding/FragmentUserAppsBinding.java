/*
 * Views of the user apps page (layout fragment_user_apps), as com.tellevo.app.UserAppsFragment
 * reads them: the root and the app list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

/**
 * Each binding wraps one inflated user apps page, with its views looked up once at construction.
 */
public final class FragmentUserAppsBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentUserAppsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The app list is found by id under the root; if the layout has no appRv view,
        // recyclerView is null.
        this.recyclerView = rootView.findViewById(R.id.appRv);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUserAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_user_apps, parent, attach);
        // With attach set, inflate returns the parent rather than the new view, so the page is
        // taken as the parent's last child; this needs a non-null parent. The cast needs the
        // layout's root to be a LinearLayout.
        LinearLayout root = (LinearLayout) (attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
        return new FragmentUserAppsBinding(root);
    }
}
