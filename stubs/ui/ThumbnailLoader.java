// Stand-in for androidx.fragment.app.Fragment under the name BaseFragment extends: the fragment itself,
// with nothing added.
package ui;

import androidx.fragment.app.Fragment;

public class ThumbnailLoader extends Fragment {
    public ThumbnailLoader() {
    }
}
