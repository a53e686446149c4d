/*
 * The image folders (buckets) page under the name its helpers use (bucket deletion, ".nomedia"
 * creation, the bucket load, the panel animations): another version of the photo page, joined
 * with app.ui2.PhotoFragment, which shows it (imageAdapter and displayMode come from
 * app.ui2.ImageListFragment). The names these helpers read are set to the photo page's views once
 * its view exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevo.file.R;

import java.util.ArrayList;

import app.ui2.PhotoFragment;

public class FolderFragment extends PhotoFragment {
    // The bucket chosen in the panel; null while all images are shown.
    public Object selection;
    // Bucket id shown after a reload (ServiceProvider.defaultBucketId: all images).
    public long state;
    // Folder of the shown bucket, where ".nomedia" is created.
    public String folder;
    public boolean noMediaCreated;
    public final ArrayList bucketList = new ArrayList();
    public ArrayList buckets;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View panelView;
    public View fadeView;
    public boolean animating;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.swipeRefreshLayout = this.refreshLayout;
        this.panelView = this.bucketPanel;
        this.fadeView = view.findViewById(R.id.fabMask);
    }

    public void showMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Loads the buckets and images again (after a bucket was deleted). */
    public void primaryRefresh() {
        if (isAdded()) {
            loadData();
        }
    }
}
