/*
 * Base of the list screens whose rows ItemClickHandler (mode 0) reports clicks to: the screen
 * selects the item at the clicked index.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /** Selects the item at index. */
    public abstract void selectItem(int index);
}
