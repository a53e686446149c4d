/*
 * Views of the photo screen (layout fragment_photo), as com.tellevo.file.fragment.images.PhotoFragment
 * reads them: the refresh layout, the photo grid, the bucket panel with its grid, the mask behind
 * it and the button that opens it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellevo.file.R;

public final class FragmentPhotoBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView photoRecycler;
    public final RecyclerView bucketRecycler;
    public final View overlay;
    public final View blockerView;
    public final View toggleButton;

    private FragmentPhotoBinding(View root) {
        this.root = root;
        this.swipeRefresh = root.findViewById(R.id.refreshLayout);
        this.photoRecycler = root.findViewById(R.id.gridViewAlbums);
        this.bucketRecycler = root.findViewById(R.id.gridViewAlbumsBucket);
        this.overlay = root.findViewById(R.id.albumsBucket);
        this.blockerView = root.findViewById(R.id.fabMask);
        this.toggleButton = root.findViewById(R.id.floatingActionButton);
    }

    public static FragmentPhotoBinding inflate(LayoutInflater inflater) {
        return new FragmentPhotoBinding(inflater.inflate(R.layout.fragment_photo, null, false));
    }

    public View getRoot() {
        return root;
    }
}
