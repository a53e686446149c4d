/*
 * Shows the device's videos in a two-column grid, with a slide-in grid of video buckets that
 * filters it. onCreate builds both adapters and subscribes to change events for buckets and
 * videos. onCreateView inflates the layout and calls loadData, which wires views, animations and
 * listeners once per view. loadVideos checks storage permissions before handing a callback object
 * to the shared MediaLoader, and selectBucket rebuilds the video list from the BucketGroup entries
 * in buckets. Context menus on both grids drive open, property, folder, delete and copy actions,
 * and a type 103 request success opens a property dialog.
 */
package app.gallery;

import dramerex.qg_2;

import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

import touch.TouchBlocker;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.DismissClickListener;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.base.BaseFragment;
import com.tellevo.base.Checkable;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.videos.VideoBucketQuickAdapter;
import com.tellevo.file.fragment.videos.VideoQuickAdapter;
import com.tellevo.file.vFISHv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui2.DeleteFileDialogFragment;
import app.ui2.DialogButtonListener;
import app.ui2.MediaLoaderCallbacks;
import app.ui2.MultiActionClickListener;
import app.ui2.PropertyDialogFragment;

import app.filebrowser.TypedHandler;
import app.media.qrcode.FlagValueQrWriter;
import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.fileops.ParcelCache;
import app.core3.ResourceHolder;
import app.dispatch3.TaskRunner;
import listeners.InsetsListener;
import app.support5.IoUtils;
import support.PermissionChecker;
import app.state.LoadState;
import app.support5.ShareUtil;
import app.util3.FileRequests;
import loader.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Executors;

import app.model.BucketGroup;
import media.MediaItemImpl;

import u0.s0_2;

/**
 * isAvailable is the Checkable hook here: it returns true while bucketOpened is set, or when the
 * bucket panel is visible, in which case it also starts the hide animation on the bucket grid.
 */
public class VideoListFragment extends BaseFragment
        implements Checkable {

    /**
     * Of these columns, only DATA is read back in the shown code, in the bucket property action,
     * which runs this projection against the video content URI.
     */
    public static final String[] PROJECTION = new String[] {
            MediaStore.Images.Media.DISPLAY_NAME,//名字
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,//路径
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };
    public RecyclerView videoRecyclerView;
    public RecyclerView bucketRecyclerView;
    public View bucketSelectView;
    public View bucketPanel;
    public TextView bucketName;
    public VideoQuickAdapter videoAdapter;
    public VideoBucketQuickAdapter bucketAdapter;
    public TextView loadingText;
    public SwipeRefreshLayout refreshLayout;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    /**
     * The fallback id means "all videos": selectBucket then merges every group, and the bucket
     * property query drops its bucket_id filter; a "bucket_id" argument can replace the starting
     * value.
     */
    public long bucketId = FlagValueQrWriter.fallbackBucketId;
    public boolean hasPermission = false;
    /**
     * A value above -1 takes precedence over the context menu info when a menu item is handled; -1
     * means no position is held.
     */
    public int selectedVideoPosition = -1;
    public int selectedBucketPosition = -1;
    /**
     * While true, isAvailable returns true at once; onDestroyView resets it to false.
     */
    public boolean bucketOpened = false;
    public final ArrayList pendingItems = new ArrayList();
    public ArrayList buckets;
    public FloatingActionButton fab;
    public LoadState state;
    /**
     * The main-thread handler runs deferredLoadTask 200 ms after each onResume; onDestroyView
     * removes any pending run so it cannot reach a torn-down view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskRunner deferredLoadTask = new TaskRunner(18, this);
    /**
     * Kept so onDestroy can pass each one to cz.a_2.a when its b() check returns false.
     */
    public fz.c_2 albumEventSubscription;
    public fz.c_2 videoEventSubscription;

    @Override
    public final void loadData() {
        // Runs when autoLoad is off, or when the view exists and the page is visible and not
        // paused. Example: autoLoad true, hasLoaded true, userVisible true, isPaused false,
        // rootView set, so it runs. It then sets isPaused to true, so later calls are skipped
        // until onDestroyView clears isPaused.
        if (!autoLoad || (hasLoaded && userVisible && !isPaused && rootView != null)) {
            // The loading label is looked up inside this call and faded from alpha 1 to 0 over 350
            // ms.
            ObjectAnimator objectanimator = ObjectAnimator.ofFloat(
                    this.loadingText = (TextView) this.rootView.findViewById(R.id.tvLoading), "alpha",
                    new float[] { 1.0f, 0.0f });
            objectanimator.addListener(new RevealAnimatorListener(this, 2));
            objectanimator.setDuration(350);
            objectanimator.start();

            if (this.refreshLayout == null) {
                this.refreshLayout = (SwipeRefreshLayout) this.rootView
                        .findViewById(R.id.refreshLayout);
                // Swipe-to-refresh goes through CallbackAdapter mode 1; loadVideos clears the
                // spinner itself when permission is missing.
                this.refreshLayout
                        .setOnRefreshListener(new CallbackAdapter(this, 1));
            }
            if (this.videoRecyclerView == null) {
                this.videoRecyclerView = (RecyclerView) this.rootView
                        .findViewById(R.id.gridViewAlbums);
                // Two columns; the bucket grid below uses the same count.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                this.videoRecyclerView.setLayoutManager(layoutManager);
                this.videoRecyclerView.setScrollbarFadingEnabled(true);
                // The adapters come from onCreate and outlive the view, so only the long-click
                // listener and the grid binding are redone here.
                this.videoAdapter.setOnItemLongClickListener(new LongClickPositionListener(this));
                this.videoRecyclerView.setAdapter(videoAdapter);
            }

            // The panel, selector and name label are looked up on every run, unlike the grids.
            this.bucketPanel = this.rootView.findViewById(R.id.albumsBucket);
            if (this.bucketRecyclerView == null) {
                this.bucketRecyclerView = (RecyclerView) this.rootView
                        .findViewById(R.id.gridViewAlbumsBucket);
                GridLayoutManager bucketLayoutManager = new GridLayoutManager(getContext(), 2);
                bucketRecyclerView.setLayoutManager(bucketLayoutManager);
                this.bucketAdapter.setOnItemLongClickListener(new LongClickIndexListener(this));
                this.bucketRecyclerView.setAdapter(bucketAdapter);
            }
            this.bucketSelectView = this.rootView.findViewById(R.id.bucketSelect);
            this.bucketSelectView.setOnTouchListener(new TouchBlocker(4));

            this.bucketName = (TextView) this.rootView.findViewById(R.id.bucketName);

            // The floating button may be absent from the layout, so the click listener is attached
            // only when the lookup finds it.
            if (fab == null) {
                fab = (FloatingActionButton) this.rootView
                        .findViewById(R.id.floatingActionButton);
                if (fab != null)
                    fab.setOnClickListener(new CameraLaunchListener(this));
            }
            // Only on API 35 and later are listeners attached through s0_2.c to the video grid,
            // the bucket selector and the button.
            if (DeviceUtils.isAtLeastVanillaIceCream()) {
                s0_2.c(videoRecyclerView, new InsetsListener(12));
                s0_2.c(bucketSelectView, new TypedHandler(23));
                s0_2.c(fab, new InsetsListener(13));
            }
            // Slides its target from its own position down by 100% of its height over 350 ms; the
            // show set below runs the reverse, starting one height below.
            hideAnimation = new AnimationSet(true);
            Animation hideAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
            hideAnim.setDuration(350);
            hideAnimation.addAnimation(hideAnim);
            // Listener modes 0 and 1 let one listener class tell the hide end from the show end.
            hideAnimation.setAnimationListener(new BackgroundAnimationListener(this, 0));

            showAnimation = new AnimationSet(true);
            Animation showAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            showAnim.setDuration(350);
            showAnimation.addAnimation(showAnim);
            showAnimation.setAnimationListener(new BackgroundAnimationListener(this, 1));

            bucketPanel.setOnClickListener(new ToggleClickListener(this));
            bucketName.setOnClickListener(new RevealClickListener(this));

            // With autoLoad on and the page not yet paused, the label's click listener runs once
            // as if tapped; isPaused is set right after, so this happens once per view.
            if (!isPaused && bucketName != null && autoLoad)
                bucketName.performClick();

            isPaused = true;
        }
    }

    /**
     * Gates loading on storage access, then starts the media loader. If any gate fails, nothing is
     * loaded in this call.
     */
    public final void loadVideos() {
        FragmentActivity fragmentactivity = this.getActivity();
        if(fragmentactivity == null) {
            return;
        }
        // On Android 11 and later, all-files access is required first; without it a settings
        // dialog is shown and the method returns.
        if(DeviceUtils.isAtLeastR()) {
            this.hasPermission = DeviceUtils.isAtLeastR() ? Environment.isExternalStorageManager() : false;
            if(!this.hasPermission) {
                AppUtils.showAlertDialogRes(fragmentactivity, R.string.all_files_access, R.string.all_files_access_msg, R.drawable.sdcard, R.string.ok, new DialogButtonListener(fragmentactivity, 2));
                return;
            }
        }

        // The assignment overwrites hasPermission with the READ_EXTERNAL_STORAGE result even after
        // the all-files check passed. Example: on Android 13 with that permission reported false,
        // READ_MEDIA_VIDEO then decides.
        if(!(this.hasPermission = FileUtil2.hasStoragePermission(fragmentactivity, "android.permission.READ_EXTERNAL_STORAGE")) && DeviceUtils.isAtLeastTiramisu()) {
            if(PermissionChecker.hasPermission(fragmentactivity, "android.permission.READ_MEDIA_VIDEO")) {
                this.hasPermission = true;
            }
            else {
                // The request is asynchronous with code 370; hasPermission stays false, so this
                // call ends at the check below.
                PermissionChecker.requestPermission(fragmentactivity, fragmentactivity.getString(R.string.rationale_read_media_video), 370,
                        "android.permission.READ_MEDIA_VIDEO");
            }
        }

        if(!this.hasPermission) {
            // Nothing else would end a refresh started by swipe when no load runs, so the
            // indicator is cleared here.
            if(this.refreshLayout != null) {
                this.refreshLayout.setRefreshing(false);
            }
            return;
        }

        // The localized label for the all-videos bucket goes to the callbacks, built in mode 3.
        String s = fragmentactivity.getString(R.string.all_video_bucket);
        MediaLoader medialoader = MediaLoader.instance;
        MediaLoaderCallbacks medialoadercallbacks = new MediaLoaderCallbacks(this, s, 3);
        FragmentActivity currentActivity = this.getActivity();
        if(currentActivity == null)
            return;
        // Loading is tied to this fragment through the loader's second argument, and its results
        // come back through the callbacks object.
        medialoader.load(currentActivity, this, medialoadercallbacks);
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {

    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
        if (request == null || request.requestType != 103) {
            return;
        } else {
            // getChildFragmentManager needs the fragment to be attached, hence the isAdded check
            // before any dialog work.
            if (bundle == null || !isAdded()) {
                return;
            }
            String baseString = bundle.getString("string");
            String filePath = bundle.getString("filePath");
            // The file list, when present, travels as a ParcelUuid key rather than as the list
            // itself.
            ParcelUuid parcelUuid = (ParcelUuid) bundle.getParcelable("filePathList");
            FragmentManager fragmentManager = getChildFragmentManager();
            PropertyDialogFragment propertyDialogFragment = PropertyDialogFragment.newInstance(baseString, filePath, parcelUuid);
            String locationpath = bundle
                    .getString("key_file_location_path");
            String locationInnerPath = bundle
                    .getString("key_file_location_inner_path");
            String filelen = FileUtil.formatSizeWithUnit(this, bundle
                    .getLong("key_file_length"));
            long lastmodifytime = bundle
                    .getLong("key_lastModifiedTime");
            // Despite its name, this variable holds the formatted modification date; the size
            // string is filelen.
            String readableFileSize = FileUtil2.formatDate(getContext(), lastmodifytime);
            String md5 = bundle.getString("key_file_md5");
            String sha1 = bundle.getString("key_file_sha1");
            String fileType = bundle.getString("key_file_type");
            boolean isSingle = bundle
                    .getBoolean("key_file_isSingle");
            propertyDialogFragment.setSingle(isSingle);

            // Read, write, execute and hidden flags are applied only for a single file; for a list
            // the dialog keeps its defaults.
            if (isSingle) {
                boolean canRead = bundle
                        .getBoolean("key_file_canRead");
                boolean canWrite = bundle
                        .getBoolean("key_file_canWrite");
                boolean canExecute = bundle
                        .getBoolean("key_file_canExecute");
                boolean isHidden = bundle
                        .getBoolean("key_file_isHidden");
                propertyDialogFragment.setCanRead(canRead);
                propertyDialogFragment.setCanWrite(canWrite);
                propertyDialogFragment.setCanExecute(canExecute);
                propertyDialogFragment.setHidden(isHidden);
            }
            propertyDialogFragment.setFileType(fileType);
            propertyDialogFragment.putFileInfo(locationpath, locationInnerPath,
                    filelen, readableFileSize, md5, sha1);
            propertyDialogFragment.show(fragmentManager, "property");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle argument = getArguments();
        if (argument != null) {
            // autoLoad defaults to true when the "enableLazyLoad" key is absent; bucket_id keeps
            // the field's fallback value when absent.
            this.autoLoad = argument.getBoolean("enableLazyLoad", true);
            this.bucketId = argument.getLong("bucket_id", bucketId);
        }
        getActivity();

        this.videoAdapter = new VideoQuickAdapter(R.layout.albums_item,
                new ArrayList<MediaItemImpl>());
        ResourceHolder.getSingleton();
        // The video adapter gets its own pool of five threads, created once per fragment instance.
        this.videoAdapter.executor = Executors.newFixedThreadPool(5);

        // ARGB_8888 uses 4 bytes per pixel, while the second set uses RGB_565 at 2 bytes: a 200 by
        // 200 bitmap takes 160,000 versus 80,000 bytes.
        BitmapFactory.Options residOptions = new BitmapFactory.Options();
        residOptions.inPurgeable = true;
        residOptions.inInputShareable = true;
        Bitmap.Config residBitmapConfig = Bitmap.Config.ARGB_8888;
        if (residBitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        residOptions.inPreferredConfig = residBitmapConfig;

        BitmapFactory.Options thumbOptions = new BitmapFactory.Options();
        thumbOptions.inPurgeable = true;
        thumbOptions.inInputShareable = true;
        Bitmap.Config thumbBitmapConfig = Bitmap.Config.RGB_565;
        if (thumbBitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        thumbOptions.inPreferredConfig = thumbBitmapConfig;

        this.bucketAdapter = new VideoBucketQuickAdapter(R.layout.item_bucket,
                new ArrayList<VideoBucket>());
        BitmapFactory.Options bucketOptions = new BitmapFactory.Options();
        bucketOptions.inPurgeable = true;
        bucketOptions.inInputShareable = true;
        bucketOptions.inPreferredConfig = residBitmapConfig;

        // listen for bucket and video change events
        wy.b albumEvents = ActionDispatcher
                .getInstance()
                .getProvider(VideoBucket.class)
                .f(yy.b.a());
        fz.c_2 albumObserver = new fz.c_2(new CallbackAdapter(this, 2),
                dz.c_2.d, dz.c_2.b);
        albumEvents.i(albumObserver);
        albumEventSubscription = albumObserver;
        wy.b videoEvents = ActionDispatcher
                .getInstance()
                .getProvider(MediaItemImpl.class)
                .f(yy.b.a());
        fz.c_2 videoObserver = new fz.c_2(new CallbackAdapter(this, 3),
                dz.c_2.d, dz.c_2.b);
        videoEvents.i(videoObserver);
        videoEventSubscription = videoObserver;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_ attributes are not resolved
        // against a container.
        rootView = inflater.inflate(R.layout.fragment_video, null);
        // hasLoaded must be true before loadData, or its autoLoad condition cannot pass.
        hasLoaded = true;
        loadData();
        // With autoLoad on, only an already visible page registers here; otherwise
        // setUserVisibleHint registers the context menus, once the grids exist.
        if (!this.autoLoad || this.userVisible) {
            if (this.videoRecyclerView != null) {
                registerForContextMenu(videoRecyclerView);
            }
            if (this.bucketRecyclerView != null) {
                registerForContextMenu(bucketRecyclerView);
            }
        }

        return rootView;
    }

    @Override
    public final void onDestroy() {
        if (!this.autoLoad) {
            if (this.videoRecyclerView != null) {
                unregisterForContextMenu(videoRecyclerView);
            }
            if (this.bucketRecyclerView != null) {
                unregisterForContextMenu(bucketRecyclerView);
            }
        }
        if (albumEventSubscription != null && !albumEventSubscription.b()) {
            cz.a_2.a(albumEventSubscription);
        }
        if (videoEventSubscription != null && !videoEventSubscription.b()) {
            cz.a_2.a(videoEventSubscription);
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Cancels the deferred task from onResume, detaches both adapters so the grids drop them,
        // and clears every view reference and flag so the next onCreateView wires a fresh view.
        this.mainHandler.removeCallbacks(this.deferredLoadTask);
        if (!this.autoLoad) {
            if (this.videoRecyclerView != null) {
                unregisterForContextMenu(videoRecyclerView);
            }
            if (this.bucketRecyclerView != null) {
                unregisterForContextMenu(bucketRecyclerView);
            }
        }
        if (null != videoRecyclerView) {
            videoRecyclerView.setAdapter(null);
        }
        if (null != bucketRecyclerView) {
            bucketRecyclerView.setAdapter(null);
        }
        refreshLayout = null;
        videoRecyclerView = null;
        bucketRecyclerView = null;
        bucketPanel = null;
        bucketSelectView = null;
        bucketName = null;
        loadingText = null;
        showAnimation = null;
        hideAnimation = null;
        // Resetting hasLoaded and isPaused lets the next loadData pass its autoLoad check again.
        bucketOpened = false;
        hasLoaded = false;
        isPaused = false;
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        if (this.getUserVisibleHint()) {
            boolean isBucketContext = false;
            int itemId = item.getItemId();
            if (20001 == itemId
                    || 20002 == itemId
                    || 20003 == itemId
                    || 20004 == itemId) {
                isBucketContext = true;
            }
            VideoBucket bucket = null;
            MediaItemImpl videoItem = null;
            ContextMenu.ContextMenuInfo info = item.getMenuInfo();
            // The stored selected position wins; otherwise the position comes from
            // AdapterContextMenuInfo, and any other menu info type aborts with false.
            if (isBucketContext) {
                if (selectedBucketPosition > -1) {
                    bucket = this.bucketAdapter.getItem(selectedBucketPosition);
                } else {
                    if (info == null
                            || !(info instanceof AdapterView.AdapterContextMenuInfo)) {
                        return false;
                    }
                    AdapterView.AdapterContextMenuInfo indexInfo = (AdapterView.AdapterContextMenuInfo) info;
                    Object obj = this.bucketAdapter.getItem(indexInfo.position);
                    if (obj == null)
                        return false;
                    bucket = (VideoBucket) obj;
                }
            } else {
                if (selectedVideoPosition > -1) {
                    videoItem = this.videoAdapter.getItem(selectedVideoPosition);
                } else {
                    if (info == null
                            || !(info instanceof AdapterView.AdapterContextMenuInfo)) {
                        return false;
                    }
                    AdapterView.AdapterContextMenuInfo indexInfo = (AdapterView.AdapterContextMenuInfo) info;
                    Object obj = this.videoAdapter.getItem(indexInfo.position);
                    if (obj == null)
                        return false;
                    videoItem = (MediaItemImpl) obj;
                }
            }

            // Property and folder return true when they act; every other path breaks and returns
            // the superclass result.
            switch (itemId) {
                case 10001: // open
                    openVideo(videoItem, false);
                    break;
                case 10006: // open as
                    openVideo(videoItem, true);
                    break;
                case 10002: // property
                    if (this.videoAdapter != null) {
                        File file = null;
                        boolean isexists = false;
                        String path = videoItem.path;
                        FragmentActivity fragmentactivity = this.getActivity();

                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                isexists = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only an existing file with an attached activity sends a file-path
                        // request; a missing file falls to the superclass result.
                        if (isexists && fragmentactivity != null) {
                            Request request = FileRequests.filePathRequest(file.getAbsolutePath(), null);
                            sendRequest(request);
                            return true;
                        }
                    }
                    break;
                case 10003: // open containing folder
                    if (this.videoAdapter != null) {
                        File file = null;
                        boolean isexists = false;
                        String path = videoItem.path;
                        FragmentActivity fragmentactivity = this.getActivity();
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                isexists = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isexists && fragmentactivity != null) {
                            // Opens the file's parent directory.
                            ShareUtil.openFolder(fragmentactivity, file.getParent());
                            return true;
                        }
                    }
                    break;
                // Gathers the paths of the bucket's videos that still exist on disk. The list is
                // stored in ParcelCache under a random UUID, and a request carrying only that key
                // is sent.
                case 20004: { // bucket property: collect the bucket's existing video files
                    if (this.isAdded()) {
                        FragmentActivity fragmentactivity = getActivity();
                        long selectedbucketId = FlagValueQrWriter.fallbackBucketId;
                        if (bucket != null) {
                            selectedbucketId = bucket.id;
                        }
                        ArrayList<String> filelist = null;
                        Cursor cursor = null;
                        ContentResolver resolver = fragmentactivity
                                .getContentResolver();
                        // With the fallback id every video is queried; otherwise rows are limited
                        // by bucket_id, both sorted by title ascending.
                        if (selectedbucketId == FlagValueQrWriter.fallbackBucketId) {
                            cursor = resolver.query(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                                    null, null,
                                    "title ASC");
                        } else {
                            cursor = resolver
                                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                                            "bucket_id = ?",
                                            new String[]{qg_2.f("",
                                                    selectedbucketId)},
                                            "title ASC");
                        }
                        // With no rows, the cursor is closed and no request is sent. Example: a
                        // bucket of 3 rows whose one file was removed from disk yields a list of 2
                        // paths.
                        if (cursor != null && cursor.moveToFirst()) {
                            filelist = new ArrayList<String>();
                            do {
                                File file = null;
                                boolean isexists = false;
                                String path = cursor
                                        .getString(cursor
                                                .getColumnIndex(MediaStore.Video.Media.DATA));
                                try {
                                    if (!TextUtils.isEmpty(path)) {
                                        file = new File(path);
                                        isexists = file.exists();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (isexists) {
                                    filelist.add(file.getAbsolutePath());
                                }
                            } while (cursor.moveToNext());
                            IoUtils.closeQuietly(cursor);
                        } else {
                            if (cursor != null) {
                                cursor.close();
                            }
                            break;
                        }
                        ParcelUuid pu = new ParcelUuid(UUID.randomUUID());
                        FilesList fl = new FilesList();
                        fl.fileNames = filelist;
                        ParcelCache.getInstance().put(pu.getUuid(), fl);
                        Request request = FileRequests.fileListRequest(pu);
                        sendRequest(request);
                    }
                    break;
                }
                // An existing file opens the delete dialog with CallbackAdapter mode 0 as its
                // callback. A missing path or file, or a null adapter, falls through to a plain
                // warning alert instead.
                case 10005: { // delete
                    if (this.videoAdapter != null) {
                        File file = null;
                        boolean isexists = false;
                        String path = videoItem.path;
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                isexists = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isexists) {
                            DeleteFileDialogFragment fragment = DeleteFileDialogFragment.newInstanceForFile(file.getAbsolutePath());
                            fragment.callback = new CallbackAdapter(this, 0);
                            fragment.show(getChildFragmentManager(), "deleteDialogFragment");
                            // This break leaves the switch, skipping the warning alert below.
                            break;
                        }
                    }

                    DismissClickListener click = new DismissClickListener(3);
                    String msg = this.getString(R.string.delete) + "?";
                    AppUtils.showAlertDialog(this.getActivity(), R.string.warning, msg,
                            R.drawable.ic_delete_forever_red, R.string.ok, click);
                    break;
                }
                case 20001: // open bucket
                    selectBucket(bucket);
                    break;
                case 20003: { // delete bucket
                    // Example: a bucket named Camera gives "Delete Camera ?"; with no name the
                    // message keeps two spaces, "Delete  ?".
                    String msg = "";
                    if (bucket != null && bucket.name != null) {
                        msg = bucket.name;
                    }
                    MultiActionClickListener click = new MultiActionClickListener(2, this, bucket);
                    msg = this.getString(R.string.delete) + " " + msg + " ?";
                    AppUtils.showAlertDialog(this.getActivity(), R.string.warning, msg,
                            R.drawable.ic_delete_forever_red, R.string.ok, click);
                    break;
                }
                // Copy places the single existing path in a FilesList under a UUID key and sends a
                // tracked list request; a missing file sends nothing.
                case 10008: { // copy
                    if (videoItem != null) {
                        boolean isexists = false;
                        String path = videoItem.path;
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                isexists = new File(path).exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (getActivity() != null && isexists) {
                            FilesList fl = new FilesList();

                            ArrayList<String> filelist = new ArrayList<String>();
                            filelist.add(path);
                            fl.fileNames = filelist;
                            ParcelUuid pu = new ParcelUuid(UUID.randomUUID());
                            ParcelCache.getInstance().put(pu.getUuid(), fl);
                            Request request = FileRequests.trackedFileListRequest(pu);
                            sendRequest(request);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.userVisible) {
            if (this.videoRecyclerView != null) {
                registerForContextMenu(videoRecyclerView);
            }
            if (this.bucketRecyclerView != null) {
                registerForContextMenu(bucketRecyclerView);
            }
        } else {
            if (this.videoRecyclerView != null) {
                unregisterForContextMenu(videoRecyclerView);
            }
            if (this.bucketRecyclerView != null) {
                unregisterForContextMenu(bucketRecyclerView);
            }
        }
    }

    /**
     * Hides the bucket grid, labels the selection as "name (count)", and rebuilds the video list,
     * then scrolls to the top. The bucket must be non-null, since its fields are read.
     */
    public final void selectBucket(VideoBucket bucket) {
        if (!isAdded()) {
            return;
        }
        if (this.bucketPanel != null && this.hideAnimation != null)
            this.bucketRecyclerView.startAnimation(this.hideAnimation);
        if (this.bucketAdapter != null) {
            if (this.bucketName != null)
                this.bucketName.setText(bucket.name + " (" + bucket.count + ")");
            this.bucketId = bucket.id;
        }
        // With the fallback id, every group's items are appended in list order; otherwise only the
        // first group with a matching id is used. Example: groups A (id 5, 3 items) and B (id 7, 2
        // items) give 5 videos for all, and 2 for id 7.
        if (this.videoAdapter != null && this.buckets != null) {
            boolean isall = this.bucketId == FlagValueQrWriter.fallbackBucketId;
            ArrayList videos = new ArrayList();
            BucketGroup bucketgroup;
            for (Iterator localIterator = this.buckets.iterator(); localIterator
                    .hasNext(); ) {
                bucketgroup = (BucketGroup) localIterator.next();
                if (isall)
                    videos.addAll(bucketgroup.items);
                else if (bucketgroup.id == bucketId) {
                    videos.addAll(bucketgroup.items);
                    break;
                }
            }
            this.videoAdapter.setNewData(videos);
            if (this.videoRecyclerView != null) {
                RecyclerView.LayoutManager layoutmanager = this.videoRecyclerView
                        .getLayoutManager();
                // Scrolling to position 0 with offset 0 puts the first row flush with the top
                // after the data swap.
                if (layoutmanager != null) {
                    if ((layoutmanager instanceof GridLayoutManager))
                        ((GridLayoutManager) layoutmanager).scrollToPositionWithOffset(0, 0);
                    else
                        layoutmanager.scrollToPosition(0);
                }
            }

        }
    }

    /**
     * Builds a view intent for the video's path and starts it through the IntentChooser activity.
     * A null item, a null path, a detached fragment or no matching app means nothing starts.
     */
    public final void openVideo(final MediaItemImpl mediaItem, boolean isOpenWith) {
        if (mediaItem == null)
            return;
        final String mediaPath = mediaItem.path;
        String mimeType = mediaItem.mimeType;
        final FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null || mediaPath == null)
            return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "video/*";
        }
        Uri uri = Uri.parse(mediaPath);
        intent.setDataAndType(uri, mimeType);

        if (!FileUtil2.canResolveIntent(fragmentActivity, intent) || uri == null)
            return;

        intent.setDataAndType(uri, mimeType);

        Intent chooserIntent = new Intent(fragmentActivity, IntentChooser.class);
        chooserIntent.putExtra("intent", intent);
        // open the default app directly unless "open as" was chosen
        chooserIntent.putExtra("openDefaultIfHas", !isOpenWith);
        startActivityIfAttached(chooserIntent);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        if (view == this.bucketRecyclerView) {
            menu.add(0, 20001, 0, R.string.open);
            menu.add(0, 20004, 1, R.string.property);
            menu.add(0, 20003, 4, R.string.delete);
        } else {
            menu.add(0, 10001, 0, R.string.open);
            menu.add(0, 10002, 1, R.string.property);
            menu.add(0, 10003, 2, R.string.open_file_folder);
            menu.add(0, 10005, 4, R.string.delete);
            menu.add(0, 10006, 5, R.string.open_as);
            menu.add(0, 10008, 6, R.string.copy);
        }
        super.onCreateContextMenu(menu, view, menuInfo);
    }


    @Override
    public final boolean isAvailable() {
        if (this.bucketOpened)
            return true;
        if (this.bucketPanel != null && this.bucketPanel.getVisibility() == View.VISIBLE) {
            this.bucketRecyclerView.startAnimation(this.hideAnimation);
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // The load task is deferred 200 ms after each resume; onDestroyView cancels it if it is
        // still pending.
        this.mainHandler.postDelayed(this.deferredLoadTask, 200L);
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestcode, String[] permission, int[] grantresults) {
        // permission granted: start recording a video
        if (requestcode == 65534 && grantresults != null && grantresults.length > 0 && grantresults[0] == 0) {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (FileUtil2.canResolveIntent(vFISHv.getInstance(), intent))
                startActivity(intent);
        }
        // Every result, including code 65534, is also passed to the superclass.
        super.onRequestPermissionsResult(requestcode, permission, grantresults);
    }
}
