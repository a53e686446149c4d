/*
 * A main-pager page that carries its page id (for its title from the view model's page entries)
 * and the preference key its saved state is kept under (prefKey, prefKey_innerPath,
 * prefKey_hasInnerPath).
 */
package app.ui;

import androidx.fragment.app.Fragment;

public abstract class FragmentWithTag extends Fragment {
    public String pageId;
    public String prefKey;
}
