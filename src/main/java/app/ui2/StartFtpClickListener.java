/*
 * Launches FtpServerActivity on each click, using the MoreFragment's activity as the intent
 * context and starting it through the fragment.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.FtpServerActivity;

public final class StartFtpClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public StartFtpClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        moreFragment.startActivity(new Intent(moreFragment.getActivity(), FtpServerActivity.class));
    }
}
