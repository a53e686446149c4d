/*
 * The photo page as its MediaStore loader callbacks see it (MediaLoaderCallbacks kind 0, which
 * PhotoFragment.loadAlbums starts with itself): the image and bucket adapters, the refresh layout,
 * the "all images" bucket view, and what the load result is sorted into. app.ui2.PhotoFragment is
 * the page and extends this.
 */
package app.ui2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseFragment;
import com.tellevo.file.fragment.BucketQuickAdapter;

import java.util.ArrayList;

public abstract class ImageListFragment extends BaseFragment {
    public SwipeRefreshLayout refreshLayout;
    public View bucketSelectView;
    public BucketQuickAdapter bucketAdapter;
    // The image grid's adapter (PhotoFragment's photoAdapter).
    public BaseQuickAdapter imageAdapter;
    // The bucket entries built from the last load, shown by bucketAdapter.
    public final ArrayList pendingItems = new ArrayList();
    // The album groups of the last load.
    public ArrayList albums;
    // The bucket the images are filtered by when a load arrives.
    public long bucketId;
    // Display mode handed to every loaded image.
    public int displayMode;
}
