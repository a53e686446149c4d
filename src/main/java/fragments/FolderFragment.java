/*
 * The albums screen's default page, the photo folders (buckets): it is the photo page
 * app.ui2.PhotoFragment, made as PhotoFragment.newInstance makes it (no lazy loading; pick mode
 * as asked).
 */
package fragments;

import android.os.Bundle;

import app.ui2.PhotoFragment;

public class FolderFragment extends PhotoFragment {

    public static FolderFragment newInstance(boolean isPick) {
        FolderFragment fragment = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLazyLoad", false);
        bundle.putBoolean("isPick", isPick);
        fragment.setArguments(bundle);
        return fragment;
    }
}
