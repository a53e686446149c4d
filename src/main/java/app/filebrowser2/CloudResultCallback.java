/*
 * One Function1 serves many VFolderFragment results, and the index given to the constructor picks
 * the branch. The branches handle account results for Dropbox (0), Google (7) and Drive (any other
 * value), file changes (1), loaded folders (2), feature sets (3), thumbnail completion (4),
 * requested Uris (5), errors (6) and bus events (8). Each branch casts its argument to the type it
 * expects, so an instance should only be registered where that type is delivered. The branches
 * read and change shared fragment state (current view model, the two containers with their
 * adapters and recycler views, shownPath, revealAnimator) and all return Unit.INSTANCE. A folder
 * load also starts a thumbnail job whose results come back through a new instance of kind 4.
 */
package app.filebrowser2;

import android.animation.Animator;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.system.SystemHelper;
import app.motion.LookupInterpolator;
import app.callback.CallbackAdapter;
import app.drive.DriveViewModel;
import app.filechange.FilePathHolder;
import app.filechange.FileUriItem;
import app.archive.MultiAction;
import app.handlers.IndexedHandler;
import app.sync.DropboxFileViewModel;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.model.Folder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloudResultCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own handling, and any other value
     * runs the Drive account branch.
     */
    public final int which;
    public final VFolderFragment fragment;

    public CloudResultCallback(VFolderFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.which) {
            case 0: {
                // Dropbox account result
                VFolderFragment fragment = this.fragment;
                String it = (String) o;
                // The Dropbox icon is set even when the result is null.
                ImageView actionDriveView = fragment.actionDriveView;
                if (actionDriveView != null) {
                    actionDriveView.setImageResource(R.drawable.dropboxglyph);
                }
                if (it != null) {
                    // The switch always targets the Dropbox model. The second argument is false
                    // when that model is already current and true when it replaces another one.
                    if (fragment.dropboxVmInFragment.equals(fragment.currentViewModel)) {
                        fragment.switchViewModel(fragment.dropboxVmInFragment, false);
                    } else {
                        fragment.switchViewModel(fragment.dropboxVmInFragment, true);
                    }
                    fragment.setFolderNavVisible(false);
                    fragment.setActionMenuVisible(true);
                    // The event is logged only for a non-null account and while the fragment is
                    // attached to an activity.
                    if (fragment.getActivity() != null) {
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Dropbox");
                        // Logs the "cloud" analytics event
                        FirebaseAnalytics analytics = SystemHelper.analytics;
                        if (analytics != null) {
                            z8_2 measurement = analytics.a;
                            measurement.c(new t8_2(measurement, null, null, null, "cloud", params, false, true));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A file changed: refresh when it lies in the shown folder
                VFolderFragment fragment = this.fragment;
                FilePathHolder event = (FilePathHolder) o;
                BaseViewModel current = fragment.currentViewModel;
                // Models that cannot refresh ignore file changes, and isAllowed drops events
                // for any other folder.
                if (current instanceof AppStateViewModel) {
                    AppStateViewModel vm = (AppStateViewModel) current;
                    if (vm.isAllowed(event.path)) {
                        // currentViewModel is read again here. A Dropbox model reloads its
                        // currentPath3 through loadFolder, which needs a live activity, while
                        // other models call refresh.
                        BaseViewModel current1 = fragment.currentViewModel;
                        if (current1 instanceof DropboxFileViewModel) {
                            DropboxFileViewModel dropbox = (DropboxFileViewModel) current1;
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                dropbox.loadFolder((androidx.fragment.app.o0) activity, dropbox.currentPath3);
                            }
                        } else {
                            vm.refresh();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // A folder finished loading
                VFolderFragment fragment = this.fragment;
                Folder folder = (Folder) o;
                // Loading ends and onFolderLoaded runs before the folder is shown, whichever
                // branch follows.
                fragment.setLoading(false);
                fragment.onFolderLoaded();
                List children = folder.items;
                // The action menu is only switched on here, never off, and only for a folder with
                // items. A null or empty list leaves it as it was.
                if (children != null && children.size() > 0) {
                    fragment.setActionMenuVisible(true);
                }
                String shownPath = fragment.shownPath;
                // When the shown path already equals the requested one, the folder goes to
                // showFolderInPlace without the adapter swap or the reveal below.
                if (shownPath != null && shownPath.equals(fragment.requestedPath)) {
                    fragment.showFolderInPlace(folder);
                } else {
                    Animator revealAnimator = fragment.revealAnimator;
                    // A reveal still running from an earlier load is cancelled before a new one
                    // replaces revealAnimator.
                    if (revealAnimator != null && revealAnimator.isRunning()) {
                        System.currentTimeMillis();
                        Animator running = fragment.revealAnimator;
                        if (running != null) {
                            running.cancel();
                        }
                    }
                    List items = folder.items;
                    String absPath = folder.getAbsPath();
                    fragment.shownPath = absPath;
                    BaseQuickAdapter adapter;
                    // The adapter, like the recycler view chosen below, follows activeContainer:
                    // the primary one when it is listContainer, otherwise the secondary one.
                    if (fragment.activeContainer == fragment.listContainer) {
                        adapter = fragment.primaryAdapter;
                    } else {
                        adapter = fragment.secondaryAdapter;
                    }
                    if (adapter != null) {
                        adapter.setNewData(items);
                    }
                    fragment.updateListState();
                    View container = fragment.activeContainer;
                    if (container != null) {
                        container.postInvalidate();
                    }
                    // A different folder starts at the top of the list
                    if (absPath == null || !absPath.equals(fragment.activeContainer.getTag())) {
                        // The container's tag keeps the path it shows, so the scroll reset happens
                        // only when the path changes. A null absPath always counts as a change.
                        View tagged = fragment.activeContainer;
                        if (tagged != null) {
                            tagged.setTag(absPath);
                        }
                        // Scrolling is only attempted when the new folder has items.
                        if (items != null && items.size() > 0) {
                            RecyclerView recyclerView;
                            if (fragment.activeContainer == fragment.listContainer) {
                                recyclerView = fragment.primaryRecyclerView;
                            } else {
                                recyclerView = fragment.secondaryRecyclerView;
                            }
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }
                            if (recyclerView != null) {
                                recyclerView.scrollTo(-100, 0);
                            }
                        }
                    }
                    View shown = fragment.activeContainer;
                    if (shown != null) {
                        shown.setVisibility(View.VISIBLE);
                    }
                    // bindFolder runs after the container is made visible and before any reveal
                    // starts.
                    fragment.bindFolder(folder);
                    if (VFolderFragment.circularRevealEnabled) {
                        // Without a stored centre, the circle starts mid-screen with half the
                        // longer side as its radius: a 1080×1920 screen gives centre (540, 960)
                        // and radius 960. A stored centre such as (200, 300) uses the distance to
                        // the farthest corner instead, hypot(880, 1620) ≈ 1843.6, so the circle
                        // ends up covering the whole screen. A zero x or y keeps the mid-screen
                        // values.
                        Point screen = AppUtils2.getScreenSize(fragment.getActivity());
                        float radius = Math.max(screen.x, screen.y) / 2.0F;
                        int centerX = screen.x / 2;
                        int centerY = screen.y / 2;
                        int[] revealCenter = fragment.revealCenter;
                        if (revealCenter != null && revealCenter.length > 1) {
                            int x = revealCenter[0];
                            int y = revealCenter[1];
                            if (x != 0 && y != 0) {
                                radius = (float) Math.max(radius,
                                        Math.hypot(Math.max(x, screen.x - x), Math.max(y, screen.y - y)));
                                centerX = x;
                                centerY = y;
                            }
                        }
                        // If the reveal cannot be created, the folder falls back to
                        // showFolderInPlace and revealAnimator stays null, so the setup below is
                        // skipped.
                        try {
                            fragment.revealAnimator = ViewAnimationUtils.createCircularReveal(fragment.activeContainer,
                                    centerX, centerY, 0.0F, radius);
                        } catch (Exception e) {
                            fragment.revealAnimator = null;
                            fragment.showFolderInPlace(folder);
                            e.printStackTrace();
                        }
                        Animator animator = fragment.revealAnimator;
                        if (animator != null) {
                            // The reveal lasts 400 ms. A listener built with the fragment and
                            // absPath is added before start.
                            animator.setDuration(400L);
                            Animator animator1 = fragment.revealAnimator;
                            if (animator1 != null) {
                                animator1.setInterpolator(new LookupInterpolator(1));
                            }
                            Animator animator2 = fragment.revealAnimator;
                            if (animator2 != null) {
                                animator2.addListener(new androidx.swiperefreshlayout.widget.c_2(fragment, absPath, 2));
                            }
                            Animator animator3 = fragment.revealAnimator;
                            if (animator3 != null) {
                                animator3.start();
                            }
                        }
                    } else {
                        // With reveals turned off, finishFolderSwitch(absPath) runs at once.
                        fragment.finishFolderSwitch(absPath);
                    }
                }
                BaseViewModel current = fragment.currentViewModel;
                // Only root, media and gallery models with a non-empty item list get this
                // thumbnail pass.
                if ((current instanceof RootViewModel || current instanceof MediaViewModel
                        || current instanceof GalleryViewModel) && children != null && children.size() > 0) {
                    // Loads thumbnails off the main thread and refreshes the lists afterwards
                    boolean thumbnailEnabled = AppUtils2.isThumbnailEnabled();
                    hz.j_2 source = wy.b.e(children);
                    // ThumbnailMapper receives the thumbnail setting read just above.
                    ThumbnailMapper mapper = new ThumbnailMapper(thumbnailEnabled);
                    CallbackAdapter mapFunction = new CallbackAdapter(17, mapper);
                    wy.b stream = new hz.f_2(source, mapFunction, 2).k(oz.e_2.b).f(yy.b.a());
                    // Results come back through a CloudResultCallback of kind 4, which refreshes
                    // both adapters. The consumer named onError wraps IndexedHandler(16).
                    CloudResultCallback onNext = new CloudResultCallback(fragment, 4);
                    CallbackAdapter onNextConsumer = new CallbackAdapter(18, onNext);
                    IndexedHandler onError = new IndexedHandler(16);
                    CallbackAdapter onErrorConsumer = new CallbackAdapter(19, onError);
                    ur.y_2 onComplete = dz.c_2.b;
                    stream.i(new fz.c_2(onNextConsumer, onErrorConsumer, onComplete));
                }
                folder.getName();
                String path = folder.getAbsPath();
                // For the root model, shownPath is set to the folder's path here even after the
                // in-place branch.
                if (fragment.currentViewModel instanceof RootViewModel) {
                    fragment.shownPath = path;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FeatureSet features = (FeatureSet) o;
                this.fragment.applyFeatures(features);
                return Unit.INSTANCE;
            }
            case 4: {
                // Thumbnails are ready
                VFolderFragment fragment = this.fragment;
                // Both adapters are notified because either container may hold the items whose
                // thumbnails changed.
                RecyclerView.Adapter primaryAdapter = fragment.primaryAdapter;
                if (primaryAdapter != null) {
                    primaryAdapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter secondaryAdapter = fragment.secondaryAdapter;
                if (secondaryAdapter != null) {
                    secondaryAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // A requested Uri is available
                VFolderFragment fragment = this.fragment;
                FileUriItem item = (FileUriItem) o;
                if (item != null) {
                    String pendingRequestId = fragment.pendingRequestId;
                    // A result whose requestId differs from pendingRequestId is dropped, so a late
                    // answer to an older request cannot move the view. A null pendingRequestId
                    // drops every result.
                    if (pendingRequestId != null && pendingRequestId.equals(item.requestId)) {
                        BaseViewModel current = fragment.currentViewModel;
                        if (current instanceof DocumentsViewModel) {
                            DocumentsViewModel vm = (DocumentsViewModel) current;
                            if (item.uri != null) {
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    Uri uri = item.uri;
                                    // When navigateToPath returns false, the item's name is
                                    // reported through openFailureCallback, if one is set.
                                    if (!vm.navigateToPath(activity, uri, item.name)) {
                                        UriOpenCallback callback = fragment.openFailureCallback;
                                        if (callback != null) {
                                            callback.onOpenFailed(item.name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Exception e = (Exception) o;
                // The text joins getMessage() and toString() with three spaces, e.g. "timeout
                // java.io.IOException: timeout". A null message prints as "null".
                this.fragment.showMessage(e.getMessage() + "   " + e);
                return Unit.INSTANCE;
            }
            case 7: {
                // Google account result
                VFolderFragment fragment = this.fragment;
                // Only a non-null account switches the icon to the Drive glyph; null leaves the
                // icon unchanged.
                if ((GoogleSignInAccount) o != null) {
                    ImageView actionDriveView = fragment.actionDriveView;
                    if (actionDriveView != null) {
                        actionDriveView.setImageResource(R.drawable.drive);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                VFolderFragment fragment = this.fragment;
                events.BusEvent action = (events.BusEvent) o;
                int code = action.code;
                // 10100 hides the feature item. 10101 shows it, then for Drive or Dropbox applies
                // paste from the latest feature set. A null feature value leaves the
                // item visible, and other codes change nothing.
                if (code == 10100) {
                    MenuItem item = fragment.featureMenuItem;
                    if (item != null) {
                        item.setVisible(false);
                    }
                } else if (code == 10101) {
                    MenuItem item = fragment.featureMenuItem;
                    if (item != null) {
                        item.setVisible(true);
                    }
                    BaseViewModel current = fragment.currentViewModel;
                    if (current instanceof DriveViewModel) {
                        LiveData featureLiveData = current.featureLiveData;
                        if (featureLiveData != null) {
                            FeatureSet features = (FeatureSet) featureLiveData.getValue();
                            if (features != null) {
                                MenuItem item1 = fragment.featureMenuItem;
                                if (item1 != null) {
                                    item1.setVisible(features.paste);
                                }
                            }
                        }
                    } else if (current instanceof DropboxFileViewModel) {
                        LiveData featureLiveData = current.featureLiveData;
                        if (featureLiveData != null) {
                            FeatureSet features = (FeatureSet) featureLiveData.getValue();
                            if (features != null) {
                                MenuItem item1 = fragment.featureMenuItem;
                                if (item1 != null) {
                                    item1.setVisible(features.paste);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Google Drive account result
                VFolderFragment fragment = this.fragment;
                String it = (String) o;
                // Unlike the Dropbox branch, nav and menu change only for a non-null result, but
                // the event is logged whenever an activity is attached, even for null.
                if (it != null) {
                    fragment.setFolderNavVisible(false);
                    fragment.setActionMenuVisible(true);
                }
                if (fragment.getActivity() != null) {
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "GoogleDrive");
                    // Logs the "cloud" analytics event
                    FirebaseAnalytics analytics = SystemHelper.analytics;
                    if (analytics != null) {
                        z8_2 measurement = analytics.a;
                        measurement.c(new t8_2(measurement, null, null, null, "cloud", params, false, true));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
