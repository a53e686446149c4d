package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;
import model.DownloadRecord;

import java.io.File;

/**
 * One object serves several callbacks, and mode picks the behaviour where they differ. accept
 * casts to DeviceInfo for mode 0 and to DownloadRecord otherwise. onItemLongClick stores a photo
 * position for mode 4 and a bucket position for any other mode.
 */
public final class ResultCallback implements Consumer<Object>, BoolCallback, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemLongClickListener {
    public ResultCallback(PhotoFragment fragment,int i) {
        this.fragment = fragment;
        this.mode = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                this.fragment.selectBucket((DeviceInfo) obj);
                break;
            default:
                DownloadRecord entity = (DownloadRecord) obj;
                if (entity != null) {
                    PhotoFragment fragment = this.fragment;
                    // In pick mode the chosen file goes back to the caller as a file Uri with
                    // RESULT_OK (-1), and the activity finishes. Otherwise only an item that is
                    // not selected is opened.
                    if (fragment.pickMode) {
                        String path = entity.path;
                        Activity activity = fragment.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Intent intent = activity.getIntent();
                            if (intent != null) {
                                intent.setData(Uri.fromFile(new File(path)));
                                activity.setResult(-1, intent);
                                activity.finish();
                            }
                        }
                    } else if (!entity.isSelected) {
                        fragment.openImage(entity, false);
                    }
                }
                break;
        }

    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.loadAlbums();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode) {
            case 4:
                this.fragment.selectedPhotoPosition = i;
                // Both branches return false, so the long click is not reported as consumed.
                return false;
            default:
                this.fragment.selectedBucketPosition = i;
                return false;
        }
    }

    @Override // app.ui2.BoolCallback
    public final void onResult(boolean z) {
        fragment.loadAlbums();
    }

    public final PhotoFragment fragment;
    public final int mode;

}
