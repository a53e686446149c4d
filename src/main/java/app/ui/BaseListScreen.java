/*
 * A screen that shows its items through one list adapter; runnables refresh rows through adapter.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListScreen extends Fragment {
    public RecyclerView.Adapter adapter;
}
