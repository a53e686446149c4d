package app.ui2;

import android.view.View;

import com.tellevo.file.activity.Porpoise;
import app.support5.ShareUtil;

public final class ShareClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String path;

    public ShareClickListener(CleanerFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        final int flag = Porpoise.defaultFlags;
        // Shares the one path captured at construction, using the fragment's current activity.
        ShareUtil.share(fragment.getActivity(), path);
    }
}
