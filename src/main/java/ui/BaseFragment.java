/*
 * The main pager's page 5: a plain fragment page with no content of its own. The pager shows
 * four pages (getCount), so it is not reached.
 */
package ui;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
