/*
 * The MediaStore file list as its loader callbacks see it (MediaLoaderCallbacks, files kind 2:
 * the rows arrive as app.model.FileItem2): the refresh layout and the list adapter.
 * app.listener.AudioFragment is the page (it starts MediaLoaderCallbacks with itself) and extends
 * this.
 */
package app.files;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevo.base.BaseFragment;
import com.tellevo.file.fragment.files.FileQuickAdapter;

public abstract class FilesFragment extends BaseFragment {
    public SwipeRefreshLayout refreshLayout;
    public FileQuickAdapter adapter;
}
