/*
 * Forwards every click to the fragment's handleClick, passing the activity captured at
 * construction rather than anything taken from the clicked view.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;
    public final FragmentActivity activity;

    public ActivityClickListener2(FileBrowserFragment2 fileBrowserFragment2, FragmentActivity activity) {
        this.fragment = fileBrowserFragment2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleClick(this.activity);
    }
}
