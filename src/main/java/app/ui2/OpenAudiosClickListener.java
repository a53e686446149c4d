/*
 * Opens AlbumsActivity, passing 2 and the frag_audios string, when the MoreFragment it was built
 * with is attached to an activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tellevo.file.R;
import com.tellevo.file.activity.AlbumsActivity;

public final class OpenAudiosClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public OpenAudiosClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = this.fragment;
        // isAdded guards getActivity and getString, which need an attached fragment.
        if (owner.isAdded()) {
            AlbumsActivity.start(2, owner.getActivity(), owner.getString(R.string.frag_audios));
        }
    }
}
