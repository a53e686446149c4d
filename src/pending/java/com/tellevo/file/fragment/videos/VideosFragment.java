/*
 * Shows the device's videos from the media store in a two-column grid, with a second grid of
 * buckets (one per folder, plus an all-videos entry) that opens over it to choose which folder's
 * videos are listed. loadData checks storage or media permission, asks ThumbnailLoader for the
 * folders, rebuilds the bucket list and fills both adapters; openBucket later re-filters the
 * cached folderList without querying again. Long presses record an adapter position that
 * onContextItemSelected uses to dispatch open, open-as, folder, property, copy and delete actions.
 * Property and copy requests pass their file list through FilesListCache under a random UUID, and
 * property results come back through onRequestSuccess as a dialog. onCreate must build the
 * adapters before lazyLoad attaches them; bucketId, folderList and the animating flag are shared
 * across handlers.
 */
package com.tellevo.file.fragment.videos;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.base.BaseFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.fragment.DeleteFileDialogFragment;
import com.tellevo.file.fragment.PropertyDialogFragment;
import com.tellevo.file.operation.GetMediaStoreVideosBucketOperation;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

import files.FileExtensionReader;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.StorageUtils;
import util.VersionUtils;

import annotation.NonNullParam;

import io.reactivex.disposables.Disposable;

import callback.VideoLoadCallback;

import app.gallery.VideoBucket;

import media.VideoFolder;
import media.MediaItemImpl;
import media.VideoQueryResult;

import io.reactivex.functions.Consumer;
import permission.PermissionUtils;

import loader.ThumbnailLoader;

import cache.FilesListCache;

import requests.MediaRequests;

import bus.MediaScanner;

import uischedulers.UiSchedulers;

import com.tellevo.base.OnFragmentBackListener;

/**
 * Implements OnFragmentBackListener so that onFragmentBack can take a back press and use it to
 * close the bucket overlay before the host acts on it.
 */
public class VideosFragment extends BaseFragment implements OnFragmentBackListener {

    private static final String TAG = "VideosFragment";
    /**
     * Argument key read in onCreate; when the arguments lack it, bucketId keeps its all-videos
     * default.
     */
    private static final String KEY_BUCKET_ID = "bucket_id";
    /**
     * Passed to requestPermissions for the camera and matched again in onRequestPermissionsResult
     * to resume the capture.
     */
    private final int PERMISSION_REQUSET_CODE_CAMERA = 0xFFFE;
    /**
     * Video-item menu ids are in the 10000 range and bucket menu ids in the 20000 range;
     * onContextItemSelected tests the bucket ids to decide which adapter the pressed position
     * belongs to.
     */
    private static final int ITEM_OPEN = 10001;
    private static final int ITEM_OPEN_FOLDER = 10003;
    private static final int ITEM_DELETE = 10004;
    private static final int ITEM_DELETE_EVERYWHERE = 10005;
    private static final int ITEM_OPEN_AS = 10006;
    private static final int ITEM_COPY = 10008;
    private static final int ITEM_DETAIL = 10002;
    private static final int ITEM_DECODE_ZXING = 10007;
    private static final int ITEM_BUCKET_OPEN = 20001;
    private static final int ITEM_BUCKET_DETAIL = 20004;
    private static final int ITEM_BUCKET_DELETE = 20002;
    private static final int ITEM_BUCKET_DELETE_EVERYWHERE = 20003;
    /**
     * Currently selected bucket; BUCKET_ALL_ID means videos of every folder are listed. openBucket
     * changes it, deleteBucketEverywhere resets it, and loadData filters by it.
     */
    private long bucketId = GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID;
    private RecyclerView mGridView;
    private RecyclerView mBucketGridView;
    /**
     * Folders from the last completed load, kept so that openBucket can re-filter without a new
     * query; null until the first load finishes.
     */
    private List<VideoFolder> folderList;
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private View albumsBucket;
    private View bucketSelect;
    private TextView bucketName;
    /**
     * Both adapters are created in onCreate, so they already exist when lazyLoad sets their
     * long-click listeners.
     */
    private VideoQuickAdapter mAdapter;
    private VideoBucketQuickAdapter mBucketAdapter;
    /**
     * loadData only ever sets this to true, so once access is seen it is not checked as missing
     * again during this fragment's life.
     */
    private boolean hasStoragePermission = false;
    /**
     * Adapter position of the last long-pressed video, written by the grid's long-click listener
     * just before the context menu opens; while it is -1 the menu falls back to the menu info
     * position.
     */
    private int longClickPosition = -1;
    /**
     * Rebuilt on every load: index 0 is the synthetic all-videos bucket, followed by one bucket
     * per folder in query order.
     */
    private List<VideoBucket> bucketList = new ArrayList<>();
    /**
     * Same role as longClickPosition, but for the bucket grid.
     */
    private int bucketLongClickPosition = -1;
    public final int TIME = 350;
    public final boolean ANIMATOR = false;
    public final boolean CircularReveal = true;
    /**
     * True while any overlay animation runs; the click and back handlers return early while it is
     * set, so a second toggle cannot start in the middle of one.
     */
    private boolean animating = false;
    /**
     * Projection for the direct media store queries in getBucketProperty and the delete methods;
     * of these columns the shown code reads only DATA and _ID.
     */
    private static final String[] STORE_VIDEOS = {MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.LATITUDE, MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
    /**
     * Built in lazyLoad: slides the bucket grid down by its own height and hides the overlay when
     * done.
     */
    private AnimationSet animationSetClose;
    private AnimationSet animationSet;
    private FloatingActionButton fab;
    /**
     * Loading label that lazyLoad fades out once the view is set up.
     */
    public TextView tvLoading;

    /**
     * Without lazy load this runs straight from onCreateView. With lazy load it runs only after
     * the view exists and the fragment is visible, and only until isViewCreated is set. It wires
     * the refresh gesture, both grids, the camera button and the overlay animations.
     */
    @Override
    public void lazyLoad() {
        if (enableLazyLoad) {
            // Bails out until both onCreateView (isPrepared) and visibility have happened, so
            // views are never looked up on a missing root.
            if (!isPrepared || !isUserVisibleHint) {
                return;
            }
            if (isViewCreated) {
                return;
            }
            if (root == null) {
                return;
            }
        }

        tvLoading = (TextView) root.findViewById(R.id.tvLoading);
        // Fades alpha from 1 to 0 over 350 ms; the end listener puts alpha back to 1 and hides the
        // label, so it shows at full opacity if it is made visible again.
        ObjectAnimator tvLoadingAnimator = ObjectAnimator.ofFloat(tvLoading, "alpha", 1.0f, 0.0f);
        tvLoadingAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                tvLoading.setAlpha(1f);
                tvLoading.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        tvLoadingAnimator.setDuration(350);
        tvLoadingAnimator.start();
        // SwipeRefreshLayout
        if (mSwipeRefreshWidget == null) {
            // The surrounding null check keeps repeated lazyLoad calls from re-wiring the layout;
            // a pull gesture simply reruns loadData, which stops the spinner itself.
            mSwipeRefreshWidget = (SwipeRefreshLayout) root.findViewById(R.id.refreshLayout);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                }
            });
        }
        // GridView
        if (mGridView == null) {
            mGridView = root.findViewById(R.id.gridViewAlbums);
            // Two columns; openBucket later checks for GridLayoutManager to scroll back to the
            // first row with zero offset.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mGridView.setLayoutManager(gridLayoutManager);
            mGridView.setScrollbarFadingEnabled(true);
            // Returning false leaves the long press unconsumed, so the registered context menu can
            // still open; the stored position then tells onContextItemSelected which video was
            // pressed.
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    longClickPosition = position;
                    return false;
                }
            });
            mGridView.setAdapter(mAdapter);
        }
        // Bucket GridView
        albumsBucket = root.findViewById(R.id.albumsBucket);
        if (mBucketGridView == null) {
            mBucketGridView = root.findViewById(R.id.gridViewAlbumsBucket);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mBucketGridView.setLayoutManager(gridLayoutManager);
            // Same pattern as the video grid: remember the pressed bucket position and let the
            // context menu open.
            mBucketAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    bucketLongClickPosition = position;
                    return false;
                }
            });
            mBucketGridView.setAdapter(mBucketAdapter);
        }
        // Swallows every touch on the bucket selector bar, so touches do not fall through to the
        // views underneath.
        bucketSelect = root.findViewById(R.id.bucketSelect);
        bucketSelect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        bucketName = (TextView) root.findViewById(R.id.bucketName);
        // The button may be missing from the layout, hence the inner null check before wiring the
        // camera launch.
        if (fab == null) {
            fab = root.findViewById(R.id.floatingActionButton);
            if (fab != null) {
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchCamera(v);
                    }
                });
            }
        }
        // Close animation: translates Y from 0 to 1.0 of the grid's own height over 350 ms, i.e.
        // slides it fully down out of sight.
        animationSetClose = new AnimationSet(true);

        Animation animation;

        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(350);
        animationSetClose.addAnimation(animation);
        // On start the dimmed background is cleared so only the grid appears to move; on end the
        // overlay is hidden and the translucent background restored, ready for the next open.
        animationSetClose.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                albumsBucket.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                albumsBucket.setVisibility(View.GONE);
                albumsBucket.setBackgroundColor(getResources().getColor(R.color.translucent));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // open in animation
        animationSet = new AnimationSet(true);

        // Open animation: the mirror of the close set, sliding the grid up from one height below
        // into place while the translucent backdrop is applied.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(350);
        animationSet.addAnimation(animation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                albumsBucket.setBackgroundColor(getResources().getColor(R.color.translucent));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // A tap on the dimmed overlay itself, outside the bucket grid, closes the overlay unless
        // an animation is already running.
        albumsBucket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (animating) {
                    return;
                }
                mBucketGridView.startAnimation(animationSetClose);
            }
        });
        // Tapping the bucket name toggles the overlay with a circular reveal: it grows the grid
        // into view when hidden and shrinks it away when shown.
        bucketName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (animating) {
                    return;
                }
                if (albumsBucket.getVisibility() != View.VISIBLE) {
                    // The overlay has to be visible before the reveal starts, since a reveal on a
                    // gone view would not be seen.
                    albumsBucket.setVisibility(View.VISIBLE);
                    final RecyclerView myView = mBucketGridView;
                    // previously invisible view

                    // get the center for the clipping circle
                    int cx = 100;
                    // The circle is centred 100 px from the left edge and 100 px above the bottom.
                    // Its radius is the screen diagonal, so from that centre it reaches every
                    // corner: on a 1080 x 1920 screen cy is 1820 and the radius is about 2203,
                    // while the farthest corner (1080, 0) is only about 2067 away.
                    Point point = DeviceUtils
                            .getScreenSize(albumsBucket.getContext());
                    int cy = point.y - 100;

                    // get the final radius for the clipping circle
                    float finalRadius = (float) Math.hypot(point.x, point.y);

                    Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0,
                            finalRadius);
                    // Uses TIME (350 ms), the same length as the slide animations.
                    anim.setDuration(TIME);
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    anim.start();
                } else {
                    // Hiding path: the same centre, shrinking from the full diagonal to 0.
                    final RecyclerView myView = mBucketGridView;

                    // get the center for the clipping circle
                    int cx = 100;
                    Point point = DeviceUtils
                            .getScreenSize(albumsBucket.getContext());
                    int cy = point.y - 100;

                    // get the initial radius for the clipping circle
                    float initialRadius = (float) Math.hypot(point.x, point.y);

                    // create the animation (the final radius is zero)
                    Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy,
                            initialRadius, 0);
                    anim.setDuration(TIME);
                    // make the view invisible when the animation is done
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                            // The overlay is hidden only when the shrink ends, so the grid stays
                            // drawn while the circle closes; a cancel clears the flag but leaves
                            // it visible.
                            albumsBucket.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    anim.start();
                }
            }
        });
        // On the first real view creation with lazy load, runs the bucket-name toggle once, as a
        // tap would.
        if (!isViewCreated && bucketName != null && enableLazyLoad) {
            bucketName.performClick();
        }
        // Marks setup as done, so later lazy-load calls return at the isViewCreated check.
        isViewCreated = true;
    }

    /**
     * Wired to the floating button. Without camera permission it only asks for it, and
     * onRequestPermissionsResult starts the capture once the permission is granted.
     */
    public void launchCamera(View view) {
        // Guards requestPermissions and getActivity, which need the fragment to be attached.
        if (!isAdded()) {
            return;
        }
        if (!FileExtensionReader.hasCameraPermission(getActivity())) {
            requestPermissions(new String[]{ Manifest.permission.CAMERA },
                    PERMISSION_REQUSET_CODE_CAMERA);
        } else {
            takeVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNullParam String[] permissions, @NonNullParam int[] grantResults) {
        // Only one permission is requested under this code, so the first grant result decides the
        // outcome; an empty result array, as after a cancelled request, starts nothing.
        if (requestCode == PERMISSION_REQUSET_CODE_CAMERA) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeVideo();
                }
            }
        }
        // Called for every request code, so other permission results still reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Starts the system video capture only when some activity resolves the intent; otherwise it
     * does nothing. Nothing is read back here, but onResume reloads the list after the camera
     * returns.
     */
    private void takeVideo() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (DeviceUtils.canResolveIntent(vFISHv.getInstance(), takeVideoIntent)) {
            startActivity(takeVideoIntent);
        }
    }

    /**
     * Created in onCreate and disposed in onDestroy, so they outlive the view and span the whole
     * fragment.
     */
    private Disposable rxBucketSubscription;
    private Disposable rxVideoSubscription;

    /**
     * Sets no arguments, so enableLazyLoad keeps whatever value the base fragment gives it.
     */
    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    /**
     * Stores the flag under "enableLazyLoad", the key onCreate reads back.
     */
    public static VideosFragment newInstance(boolean enableLazyLoad) {
        VideosFragment videosFragment = new VideosFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLazyLoad", enableLazyLoad);
        videosFragment.setArguments(bundle);

        return videosFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The default of true applies only when arguments exist but lack the key.
            enableLazyLoad = args.getBoolean("enableLazyLoad", true);
            bucketId = args.getLong(KEY_BUCKET_ID, bucketId);
        }
        final Context context = getActivity();
        // Created here with empty lists, before any view exists, so lazyLoad can attach listeners
        // and loadData can always call setNewData on them.
        mAdapter = new VideoQuickAdapter(R.layout.albums_item, new ArrayList<MediaItemImpl>());
        mBucketAdapter = new VideoBucketQuickAdapter(R.layout.item_bucket, new ArrayList<VideoBucket>());
        // Listens for VideoBucket events from MediaScanner and handles each on the main thread by
        // switching to that bucket, just as a bucket tap would.
        rxBucketSubscription = MediaScanner.getInstance().observe(VideoBucket.class)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new Consumer<VideoBucket>() {
                    @Override
                    public void accept(VideoBucket bucketItem) throws Exception {
                        openBucket(bucketItem);
                    }
                });
        // MediaItemImpl events from the same scanner open the video with the default app; null
        // items are ignored.
        rxVideoSubscription = MediaScanner.getInstance().observe(MediaItemImpl.class)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new Consumer<MediaItemImpl>() {
                    @Override
                    public void accept(MediaItemImpl bucketItem) throws Exception {
                        if (bucketItem != null) {
                            openVideo(bucketItem, false);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // isPrepared must be set before lazyLoad, otherwise its lazy-load gate returns at once.
        root = inflater.inflate(R.layout.fragment_video, null);
        isPrepared = true;
        lazyLoad();
        // Without lazy load the context menus are registered here, after lazyLoad has created the
        // grids; with lazy load setUserVisibleHint registers them when the page becomes visible.
        if (!enableLazyLoad) {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                registerForContextMenu(mBucketGridView);
            }
        }
        return root;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The bucket grid gets the bucket actions and any other view gets the video actions; the
        // order argument sets where each entry appears.
        if (v == mBucketGridView) {
            menu.add(0, ITEM_BUCKET_OPEN, 0, R.string.open);
            menu.add(0, ITEM_BUCKET_DETAIL, 1, R.string.property);
            menu.add(0, ITEM_BUCKET_DELETE_EVERYWHERE, 4, R.string.delete);
        } else {
            menu.add(0, ITEM_OPEN, 0, R.string.open);
            menu.add(0, ITEM_DETAIL, 1, R.string.property);
            menu.add(0, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder);
            menu.add(0, ITEM_DELETE_EVERYWHERE, 4, R.string.delete);
            menu.add(0, ITEM_OPEN_AS, 5, R.string.open_as);
            menu.add(0, ITEM_COPY, 6, R.string.copy);
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context item selections can reach fragments that are not on screen; returning false when
        // hidden lets the visible fragment handle the item.
        if (!getUserVisibleHint()) {
            return false;
        }
        final int menuId = item.getItemId();
        boolean isBucketMenuId = false;
        // ITEM_BUCKET_DELETE counts as a bucket id here even though the bucket menu built above
        // offers the DELETE_EVERYWHERE variant.
        if (ITEM_BUCKET_OPEN == menuId
                || ITEM_BUCKET_DELETE == menuId
                || ITEM_BUCKET_DELETE_EVERYWHERE == menuId
                || ITEM_BUCKET_DETAIL == menuId) {
            isBucketMenuId = true;
        }
        final VideoBucket bucket;
        final MediaItemImpl videoItem;
        final ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        if (isBucketMenuId) {
            // Prefers the position stored by the long-click listener; only without one does it
            // need the AdapterContextMenuInfo position, returning false when that is missing or
            // finds no bucket.
            if (bucketLongClickPosition > -1) {
                bucket = mBucketAdapter.getItem(bucketLongClickPosition);
            } else {
                if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                    return false;
                }
                final AdapterView.AdapterContextMenuInfo adapterContextMenuInfo =
                        (AdapterView.AdapterContextMenuInfo) menuInfo;
                bucket = mBucketAdapter.getItem(adapterContextMenuInfo.position);
                if (bucket == null) {
                    return false;
                }
            }
            videoItem = null;
        } else {
            bucket = null;
            // Same lookup for the video grid, leaving bucket null so each branch below uses only
            // its own item.
            if (longClickPosition > -1) {
                videoItem = mAdapter.getItem(longClickPosition);
            } else {
                if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                    return false;
                }
                final AdapterView.AdapterContextMenuInfo adapterContextMenuInfo =
                        (AdapterView.AdapterContextMenuInfo) menuInfo;
                videoItem = mAdapter.getItem(adapterContextMenuInfo.position);
                if (videoItem == null) {
                    return false;
                }
            }
        }
        String message;
        switch (menuId) {
            case ITEM_OPEN:
                // Open
                openVideo(videoItem, false);
                break;
            case ITEM_OPEN_AS:
                openVideo(videoItem, true);
                break;
            // Opens the parent directory of the video only if its file still exists. Returning
            // true marks the item handled and skips the super call; a missing file or a File
            // exception just falls through to break.
            case ITEM_OPEN_FOLDER: {
                String folderPath;
                File folder = null;
                if (mAdapter != null) {
                    folderPath = videoItem.path;
                    final FragmentActivity activity = getActivity();
                    boolean isExists = false;
                    try {
                        if (!TextUtils.isEmpty(folderPath)) {
                            folder = new File(folderPath);
                            isExists = folder.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isExists && activity != null) {
                        Porpoise.go2Path(activity, folder.getParent());
                        return true;
                    }
                }
                break;
            }
            // Asks for the file's properties in the background; the result arrives in
            // onRequestSuccess, which shows the property dialog.
            case ITEM_DETAIL: {
                String folderPath;
                File file;
                if (mAdapter != null) {
                    folderPath = videoItem.path;
                    final FragmentActivity activity = getActivity();
                    file = null;
                    boolean isExists = false;
                    try {
                        if (!TextUtils.isEmpty(folderPath)) {
                            file = new File(folderPath);
                            isExists = file.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isExists && activity != null) {
                        launchRequest(MediaRequests.property(file.getAbsolutePath(), null));
                        return true;
                    }
                }
                break;
            }
            case ITEM_BUCKET_OPEN:
                openBucket(bucket);
                break;
            // Collects every existing file in the bucket and launches one property request for the
            // whole set.
            case ITEM_BUCKET_DETAIL:
                getBucketProperty(bucket);
                break;
            // Confirms with the bucket name, using an empty name when the bucket or its name is
            // null. On OK the deletion runs on a new thread because it queries and deletes through
            // the content resolver and the file system; deleteBucketEverywhere posts the reload
            // back to the UI thread.
            case ITEM_BUCKET_DELETE_EVERYWHERE: {
                String bucketDisplayName;
                if (bucket != null) {
                    bucketDisplayName = bucket.name;
                } else {
                    bucketDisplayName = "";
                }
                if (bucketDisplayName == null) {
                    bucketDisplayName = "";
                }
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                deleteBucketEverywhere(bucket);
                            }
                        });
                        thread.start();
                    }
                };
                // For example a bucket named Camera gives the delete label followed by " Camera
                // ?".
                message = getString(R.string.delete) + " " + bucketDisplayName + " ?";
                DeviceUtils.showDialog(getActivity(),
                        R.string.warning, message,
                        R.drawable.ic_delete_forever_red,
                        R.string.ok,
                        listener);
                break;
            }
            // When the file exists, DeleteFileDialogFragment handles confirmation and deletion and
            // reloads afterwards; otherwise only a generic warning dialog is shown.
            case ITEM_DELETE_EVERYWHERE: {
                boolean dialogShown = false;
                if (mAdapter != null) {
                    String folderPath;
                    File file = null;
                    folderPath = videoItem.path;
                    boolean isExists = false;
                    try {
                        if (!TextUtils.isEmpty(folderPath)) {
                            file = new File(folderPath);
                            isExists = file.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isExists) {
                        showDeleteDialogFragment(file.getAbsolutePath());
                        dialogShown = true;
                    }
                }
                if (!dialogShown) {
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    };
                    message = getString(R.string.delete) + "?";
                    DeviceUtils.showDialog(getActivity(),
                            R.string.warning, message,
                            R.drawable.ic_delete_forever_red,
                            R.string.ok,
                            listener);
                }
                break;
            }
            // Hands the single file path to the copy request through the shared cache.
            case ITEM_COPY: {
                copyVideo(videoItem);
                break;
            }
            default:
                break;
        }
        // Items that did not return early are passed on to the base class, whose result becomes
        // this method's result.
        return super.onContextItemSelected(item);
    }

    /**
     * Unregistering mirrors the registration in onCreateView, and disposing the subscriptions
     * stops scanner events from reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (!enableLazyLoad) {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                unregisterForContextMenu(mBucketGridView);
            }
        }
        if (rxBucketSubscription != null && !rxBucketSubscription.isDisposed()) {
            rxBucketSubscription.dispose();
        }
        if (rxVideoSubscription != null && !rxVideoSubscription.isDisposed()) {
            rxVideoSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads on every resume, for example after the camera or a permission screen returns, so the
     * grid shows current media store contents.
     */
    @Override
    public void onResume() {
        loadData();
        super.onResume();
    }

    /**
     * Builds the property dialog from the request's result bundle. It needs the child fragment
     * manager, which is why an unattached fragment or an empty bundle stops here.
     */
    @Override
    public void onRequestSuccess(Request paramRequest, Bundle resultData) {
        if (paramRequest == null) {
            return;
        }
        // 103: file property request
        if (paramRequest.getRequestType() != 103) {
            return;
        }
        if (resultData == null || !isAdded()) {
            return;
        }
        String title = resultData.getString("string");
        String folderPath = resultData.getString("filePath");
        // Cache key of the file list, passed on to the dialog unchanged.
        ParcelUuid runnableKey = resultData.getParcelable("filePathList");
        FragmentManager fm = getChildFragmentManager();
        PropertyDialogFragment frag = PropertyDialogFragment.newInstance(title, folderPath, runnableKey);
        String baseFolder = resultData.getString("key_file_location_path");
        String filePath = resultData.getString("key_file_location_inner_path");
        // The raw byte length and the modification time are turned into display strings before
        // they reach the dialog.
        String length = FileUtil.formatSize(this, resultData.getLong("key_file_length"));
        String lastModifiedTime = DeviceUtils
                .formatDate(resultData.getLong("key_lastModifiedTime"));
        String md5 = resultData.getString("key_file_md5");
        String sha1 = resultData.getString("key_file_sha1");
        String type = resultData.getString("key_file_type");
        boolean isSingleFile = resultData.getBoolean("key_file_isSingle");
        frag.setIsSingleFile(isSingleFile);
        // Read, write, execute and hidden flags are set only for a single file; for a multi-file
        // result they stay unset on the dialog.
        if (isSingleFile) {
            boolean canRead = resultData.getBoolean("key_file_canRead");
            boolean canWrite = resultData.getBoolean("key_file_canWrite");
            boolean canExecute = resultData.getBoolean("key_file_canExecute");
            boolean isHidden = resultData.getBoolean("key_file_isHidden");
            frag.setCanRead(canRead);
            frag.setCanWrite(canWrite);
            frag.setCanExecute(canExecute);
            frag.setIsHidden(isHidden);
        }
        frag.setType(type);
        frag.setFileInfo(baseFolder, filePath, length, lastModifiedTime, md5, sha1);
        frag.show(fm, "property");
    }

    /**
     * Failed requests are ignored, so no dialog appears and no message is shown.
     */
    @Override
    public void onRequestFailed(Request paramRequest, Bundle resultData, final int errorCode) {
    }

    /**
     * Reads the isUserVisibleHint field after calling super: grids are registered for context
     * menus while the page is visible and unregistered while hidden, so only the visible page
     * offers them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isUserVisibleHint) {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                registerForContextMenu(mBucketGridView);
            }
        } else {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                unregisterForContextMenu(mBucketGridView);
            }
        }
    }

    /**
     * The delete listener reloads the list once the dialog reports its result.
     */
    private void showDeleteDialogFragment(String filePath) {
        DeleteFileDialogFragment dialogFragment = DeleteFileDialogFragment.newInstanceForPath(filePath);
        dialogFragment.setOnDeleteListener(deleted -> loadData());
        dialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * Multi-path variant; unlike the single-path one, it sets no delete listener.
     */
    private void showDeleteDialogFragment(ArrayList<String> filePathList) {
        DeleteFileDialogFragment dialogFragment = DeleteFileDialogFragment
                .newInstanceForPaths(filePathList);
        dialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /** Reloads the videos, as a pull to refresh does. */
    public void update() {
        loadData();
    }

    /**
     * Needs read access before querying. It first checks READ_EXTERNAL_STORAGE; failing that, when
     * VersionUtils.isAtLeastT() holds and StorageUtils says media permission is required, it
     * checks READ_MEDIA_VIDEO or asks for it with a rationale and request code 370.
     */
    private void loadData() {

        if (PermissionUtils.checkPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = true;
        }
        final FragmentActivity activity = getActivity();
        if (!hasStoragePermission && VersionUtils.isAtLeastT() && activity != null) {
            if (StorageUtils.requiresMediaPermission(activity)) {
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_MEDIA_VIDEO)) {
                    hasStoragePermission = true;
                } else {
                    EasyPermissions.requestPermissions(activity,
                            activity.getString(R.string.rationale_read_media_video),
                            370,
                            Manifest.permission.READ_MEDIA_VIDEO);
                }
            }
        }
        // Without access the refresh spinner is stopped so it does not spin forever; the next
        // resume or refresh tries again.
        if (!hasStoragePermission) {
            if (mSwipeRefreshWidget != null) {
                mSwipeRefreshWidget.setRefreshing(false);
            }
            return;
        }
        final FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            // Resolved here, on the calling thread, so the callback does not need the activity
            // again.
            final String allVideoBucketName = activity1.getString(R.string.all_video_bucket);
            // Rebuilds the buckets and filters the videos in one pass. Example: folders A with 3
            // videos, B with null items and C with 2 give [All (5), A (3), B (0), C (2)]; with C
            // selected the grid gets C's 2 videos, with the all bucket it gets all 5.
            ThumbnailLoader.getInstance().loadVideos(activity1, new VideoLoadCallback() {
                @Override
                public void onVideosLoaded(VideoQueryResult videoQueryResult) {
                    if (mSwipeRefreshWidget != null) {
                        mSwipeRefreshWidget.setRefreshing(false);
                    }
                    folderList = videoQueryResult.getFolders();
                    List<MediaItemImpl> itemList = new ArrayList<>();
                    bucketList.clear();
                    // A null folder list leaves both lists empty, so both grids are cleared and
                    // the bucket selector stays as it was.
                    if (folderList != null) {
                        if (bucketSelect != null) {
                            bucketSelect.setVisibility(View.VISIBLE);
                        }
                        boolean isAllBucket = false;
                        if (bucketId == GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID) {
                            isAllBucket = true;
                        }
                        VideoBucket allBucket = new VideoBucket(allVideoBucketName,
                                GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID, "", 0, 0L);
                        bucketList.add(allBucket);
                        int countSum = 0;
                        for (VideoFolder folder : folderList) {
                            long bucketId2 = folder.getId();
                            String bucketDisplayName = folder.getName();
                            VideoBucket videoBucket = new VideoBucket(
                                    bucketDisplayName,
                                    bucketId2, "", 0, 0L);
                            bucketList.add(videoBucket);
                            List<MediaItemImpl> videoItemList = folder.getItems();
                            // A folder without an item list still gets a bucket entry, but with
                            // the constructor's count of 0 and no cover path.
                            if (videoItemList == null) {
                                continue;
                            }
                            int count = videoItemList.size();
                            videoBucket.count = count;
                            countSum += count;
                            for (MediaItemImpl videoItem : videoItemList) {
                                // Each bucket's path is the first video found in it, and the all
                                // bucket takes the first video of the first non-empty folder.
                                if (TextUtils.isEmpty(videoBucket.path)) {
                                    videoBucket.path = videoItem.path;
                                }
                                if (TextUtils.isEmpty(allBucket.path)) {
                                    allBucket.path = videoItem.path;
                                }
                                if (isAllBucket || bucketId == bucketId2) {
                                    itemList.add(videoItem);
                                }
                            }
                        }
                        allBucket.count = countSum;
                    }
                    // Both adapters are replaced together, so the grid always matches the current
                    // bucketId.
                    mAdapter.setNewData(itemList);
                    mBucketAdapter.setNewData(bucketList);
                }
            });
        }
    }

    /**
     * Opens through IntentChooser only when some activity can view the path; a null item, null
     * path or detached fragment does nothing. openAs is passed inverted as openDefaultIfHas, so
     * Open asks the chooser to use a default handler when it has one and Open as does not.
     */
    private void openVideo(MediaItemImpl videoItem, boolean openAs) {
        if (videoItem == null) {
            return;
        }
        String folderPath;
        String mimeType;
        folderPath = videoItem.path;
        mimeType = videoItem.mimeType;
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (folderPath != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "video/*";
                }
                Uri uri = Uri.parse(folderPath);
                intent.setDataAndType(uri, mimeType);
                // define what type of data to view and launch
                if (DeviceUtils.canResolveIntent(activity, intent)) {
                    if (uri != null) {
                        intent.setDataAndType(uri, mimeType);
                        Intent chooserIntent = new Intent(activity, IntentChooser.class);
                        chooserIntent.putExtra("intent", intent);
                        chooserIntent.putExtra("openDefaultIfHas", !openAs);
                        startActivityNoAnimation(chooserIntent);
                    }
                }
            }
        }
    }

    /**
     * Switches the grid to one bucket: starts the close slide on the overlay, shows the header as
     * name and count (e.g. "Camera (12)"), stores the id, then re-filters the cached folders
     * without a new query. Before the first load finishes only the header and bucketId change, and
     * the next loadData applies the filter.
     */
    private void openBucket(final VideoBucket bucket) {
        if (!isAdded()) {
            return;
        }
        if (albumsBucket != null && animationSetClose != null) {
            mBucketGridView.startAnimation(animationSetClose);
        }
        if (mBucketAdapter != null) {
            if (bucketName != null) {
                String bucketDisplayName = bucket.name;
                Integer count = bucket.count;
                bucketName.setText(bucketDisplayName + " (" + count + ")");
            }
            bucketId = bucket.id;
        }
        if (mAdapter != null && folderList != null) {
            boolean isAllBucket = false;
            if (bucketId == GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID) {
                isAllBucket = true;
            }
            List<MediaItemImpl> videoItems = new ArrayList<>();
            for (VideoFolder folder : folderList) {
                if (isAllBucket) {
                    videoItems.addAll(folder.getItems());
                } else {
                    // Only the first folder with a matching id is taken; the loop stops there.
                    if (folder.getId() == bucketId) {
                        videoItems.addAll(folder.getItems());
                        break;
                    }
                }
            }
            mAdapter.setNewData(videoItems);
            if (mGridView != null) {
                RecyclerView.LayoutManager layoutManager = mGridView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        // Jumps back to the first item, since the old scroll position means
                        // nothing in the new list.
                        gridLayoutManager.scrollToPositionWithOffset(0, 0);
                    } else {
                        layoutManager.scrollToPosition(0);
                    }
                }
            }
        }
    }

    /**
     * Queries the media store directly, either all videos or only rows whose BUCKET_ID matches,
     * ordered by title, and keeps the paths whose files exist. The list goes into FilesListCache
     * under a fresh UUID, and that key is what the property request carries.
     */
    private void getBucketProperty(VideoBucket bucket) {
        if (!isAdded()) {
            return;
        }
        final Context context = getActivity();
        Cursor cursor;
        long bucketId2 = GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID;
        if (bucket != null) {
            bucketId2 = bucket.id;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (bucketId2 == GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID) {
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, STORE_VIDEOS,
                    null, null, MediaStore.Video.Media.TITLE + " ASC");
        } else {
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, STORE_VIDEOS,
                    MediaStore.Video.Media.BUCKET_ID + " = ?", new String[]{String.valueOf(bucketId2)},
                    MediaStore.Video.Media.TITLE + " ASC");
        }
        if (cursor == null) {
            return;
        }
        String folderPath;
        File folder;
        // With no rows, no property request is launched and no dialog appears.
        if (cursor.moveToFirst()) {
            ArrayList<String> list = new ArrayList<>();
            do {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                folderPath = filePath;
                folder = null;
                boolean isExists = false;
                try {
                    if (!TextUtils.isEmpty(folderPath)) {
                        folder = new File(folderPath);
                        isExists = folder.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isExists) {
                    list.add(folder.getAbsolutePath());
                }
            } while (cursor.moveToNext());
            FileExtensionReader.close(cursor);
            ParcelUuid runnable = new ParcelUuid(UUID.randomUUID());
            final FilesList filesList = new FilesList();
            filesList.fileNames = list;
            FilesListCache.getInstance().put(runnable.getUuid(), filesList);
            launchRequest(MediaRequests.property(runnable));
        }
    }

    /**
     * Deletes the files of one bucket that still exist on disk, leaving the media store rows
     * untouched.
     */
    private void deleteBucket(VideoBucket bucket) {
        long bucketId;
        if (mBucketAdapter != null) {
            bucketId = bucket.id;
        } else {
            bucketId = Long.MIN_VALUE;
        }
        ContentResolver contentResolver = getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, STORE_VIDEOS,
                MediaStore.Video.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(bucketId)},
                MediaStore.Video.Media.TITLE + " ASC");
        String filePath;
        File file = null;
        boolean isExists;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                file = null;
                isExists = false;
                try {
                    if (!TextUtils.isEmpty(filePath)) {
                        file = new File(filePath);
                        isExists = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isExists) {
                    file.delete();
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
    }

    /**
     * Runs on the thread started by the delete dialog. For each video row in the bucket it deletes
     * the video file and its thumbnail file, then removes the video and thumbnail rows from the
     * media store, and at the end it resets the selection and posts a reload to the UI thread.
     */
    final void deleteBucketEverywhere(VideoBucket bucket) {
        if (!isAdded()) {
            return;
        }
        // The activity is captured once here and used again for runOnUiThread after the loop.
        final FragmentActivity activity = getActivity();
        long bucketId;
        if (mBucketAdapter != null) {
            bucketId = bucket.id;
        } else {
            bucketId = Long.MIN_VALUE;
        }
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, STORE_VIDEOS,
                MediaStore.Video.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(bucketId)},
                MediaStore.Video.Media.TITLE + " ASC");
        File file;
        String filePath;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                file = null;
                boolean isExists = false;
                try {
                    if (!TextUtils.isEmpty(filePath)) {
                        file = new File(filePath);
                        isExists = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isExists) {
                    file.delete();
                }
                // The video _ID is read as an int and widened, then used to look up its thumbnail
                // rows.
                long imageId = (long) cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                Cursor thumbnailCursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        null, MediaStore.Video.Thumbnails.VIDEO_ID + "= ?",
                        new String[]{String.valueOf(imageId)}, null);
                // If no thumbnail row is found, filePath still holds the video path; that file was
                // just deleted, so the second existence check normally fails.
                if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
                    filePath = thumbnailCursor.getString(thumbnailCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                try {
                    if (!TextUtils.isEmpty(filePath)) {
                        file = new File(filePath);
                        isExists = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isExists = false;
                }
                if (isExists) {
                    file.delete();
                }
                // Both media store rows are deleted only when the thumbnail query returned a
                // cursor, even an empty one.
                if (thumbnailCursor != null) {
                    contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Video.Media._ID + "=?",
                            new String[]{String.valueOf(imageId)});
                    contentResolver.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                            MediaStore.Video.Thumbnails.VIDEO_ID + "= ?",
                            new String[]{String.valueOf(imageId)});
                    thumbnailCursor.close();
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        // The deleted bucket no longer exists, so the selection returns to all videos before the
        // reload.
        this.bucketId = GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }
    
    /**
     * Does nothing unless the video's file exists and the fragment has an activity. The single
     * path is stored in FilesListCache under a new UUID, and the copy request carries only that
     * key.
     */
    private void copyVideo(MediaItemImpl videoItem) {
        if (videoItem == null) {
            return;
        }
        final String folderPath = videoItem.path;
        FragmentActivity activity = getActivity();
        boolean isExists = false;
        try {
            if (!TextUtils.isEmpty(folderPath)) {
                File file = new File(folderPath);
                isExists = file.exists();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity == null || !isExists) {
            return;
        }
        FilesList filesList = new FilesList();
        ArrayList<String> list = new ArrayList<>();
        list.add(folderPath);
        filesList.fileNames = list;
        ParcelUuid runnable = new ParcelUuid(UUID.randomUUID());
        FilesListCache.getInstance().put(runnable.getUuid(), filesList);
        launchRequest(MediaRequests.copy(runnable));
    }
    
    /**
     * Returns true to consume the back press while an animation runs, or after starting the close
     * slide when the overlay is visible; otherwise false lets the host handle back normally.
     */
    @Override
    public boolean onFragmentBack() {
        if (animating) {
            return true;
        }
        if (albumsBucket.getVisibility() == View.VISIBLE) {
            mBucketGridView.startAnimation(animationSetClose);
            return true;
        } else {
            return false;
        }
    }
}
