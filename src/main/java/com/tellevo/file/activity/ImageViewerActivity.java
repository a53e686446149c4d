/*
 * Shows the opened image and its sibling images in a swipeable pager with a page indicator and a
 * page counter. The opened file's absolute path is taken from the "path" extra or derived from the
 * data Uri, and its parent directory is stored. loadImageInfo turns that directory into a flow,
 * maps it on the IO scheduler and hands the result on the main thread to ImageViewerSetupAction
 * together with the pager views. A properties request answered with type 103 opens a properties
 * dialog in bindData. onDestroy shuts down the two executors of executorHolder.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import actions.ActionWrapper;

import callbacks.ActivityCallback;

import checks.Intrinsics;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseActivity2;
import com.tellevo.base.LifecycleScopes;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.rd.PageIndicatorView;
import com.topjohnwu.superuser.internal.i;

import compat.ByteWiper;

import disposal.LifecycleDelegate;

import filters.Filter;

import flows.FileFlows;

import app.ui3.ImagePagerAdapter;
import app.ui3.ImageViewerSetupAction;

import mainthread.AndroidSchedulers;

import operators.ConsumerSubscription;
import operators.MapOperator;
import operators.ScheduledFlow;
import operators.SourceFlow;

import paths.PathValidator;

import app.ui.ProgressDialogHost;

import schedulers.Schedulers;

import scopes.LifecycleScope;

import utils.BundleUtils;

import viewer.ImageViewerHelper;

import app.fetch.ViewUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ImageViewerActivity extends BaseActivity2 {
    /**
     * Set to 0 in the static block below; mode and UNSET are the same value under other names.
     */
    public static final int defaultIndex;
    public ActionBar actionBar;
    public String parentDir;
    public String filePath;
    public Uri fileUri;
    public int currentPosition = -1;
    /**
     * When present, onDestroy shuts down its smallExecutor and largeExecutor.
     */
    public ImagePagerAdapter executorHolder;
    /** The pager adapter ImageViewerInitializer sets up over the image paths. */
    public app.callbacks.ViewerPagerAdapter pagerAdapter;

    static {
        defaultIndex = 0;
    }

    /** defaultIndex under the names the image's long-press and option listeners read. */
    public static final int mode = defaultIndex;
    public static final int UNSET = defaultIndex;

    public ImageViewerActivity() {
        super(1);
    }

    /** Opens the intent through the app's chooser (IntentChooser), as the image's "open" option. */
    public final void startIntent(Intent intent) {
        // createIntent packs the intent into the "intent" extra with openDefaultIfHas true, so a
        // saved default app for the extension may start without the list being shown.
        startActivity(IntentChooser.createIntent(this, intent));
    }

    /** Sends the image option's request (the file's properties, answered in bindData). */
    public final void openRequest(Request request) {
        sendRequest(request);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the whole task is finished and removed from recents.
        this.finishAndRemoveTask();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On supported versions the window attributes are passed to i.u and written back; only
        // setAttributes applies a change to the window.
        if (AndroidVersion.isSupported()) {
            Window window = this.getWindow();
            WindowManager.LayoutParams localLayoutParams = null;
            if (window != null) {
                localLayoutParams = window.getAttributes();
            }

            if (localLayoutParams != null) {
                i.u(localLayoutParams);
            }

            window = this.getWindow();
            if (window != null) {
                window.setAttributes(localLayoutParams);
            }
        }

        // The three required views are looked up in order. viewId always holds the id of the last
        // lookup, so if one is missing the exception below names it.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_viewer, null, false);

        int viewId = R.id.pageIndicatorView;
        PageIndicatorView pageIndicator = (PageIndicatorView)ViewUtils.findChildView(rootView, viewId);
        if (pageIndicator != null){
            viewId = R.id.pager;
            ViewerViewPager viewPager2 = (ViewerViewPager)ViewUtils.findChildView(rootView, viewId);
            if (viewPager2 != null){
                viewId = R.id.tvPage;
                TextView tvPage = (TextView)ViewUtils.findChildView(rootView, viewId);
                if (tvPage != null){
                    RelativeLayout rootLayout = (RelativeLayout)rootView;
                    this.setContentView(rootLayout);
                    ActionBar bar;
                    this.actionBar = this.getSupportActionBar();
                    // The title is switched off, on and off again; the last call wins, so no title
                    // is shown. The background 16777215 is 0x00FFFFFF, white with alpha 0, which
                    // is fully transparent.
                    if (this.actionBar != null) {
                        this.actionBar.setDisplayHomeAsUpEnabled(true);

                        bar = this.actionBar;
                        if (bar != null) {
                            bar.setBackgroundDrawable(new ColorDrawable(16777215));
                        }

                        bar = this.actionBar;
                        if (bar != null) {
                            bar.setDisplayShowTitleEnabled(false);
                        }

                        bar = this.actionBar;
                        if (bar != null) {
                            bar.setDisplayShowTitleEnabled(true);
                        }

                        bar = this.actionBar;
                        if (bar != null) {
                            bar.setDisplayShowTitleEnabled(false);
                        }
                    }

                    Intent intent = this.getIntent();
                    this.filePath = intent != null ? intent.getStringExtra("path") : null;
                    this.fileUri = intent != null ? intent.getData() : null;
                    // Without a "path" extra the path comes from the data Uri, in this order:
                    // FileUtil.getPathFromUri, then getRealPath if PathValidator rejects that
                    // result, then the raw Uri path if the result is still empty. With the extra,
                    // fileUri is rebuilt as a file Uri from it, replacing the intent's data.
                    if (TextUtils.isEmpty(this.filePath)) {
                        Uri uri = this.fileUri;
                        if (uri != null) {
                            String pathFromUri = FileUtil.getPathFromUri(this, uri);
                            if (PathValidator.isInvalidPath(pathFromUri)) {
                                this.filePath = FileUtil.getRealPath(this, this.fileUri);
                            } else {
                                this.filePath = pathFromUri;
                            }

                            if (TextUtils.isEmpty(this.filePath)) {
                                Uri fallbackUri = this.fileUri;
                                Intrinsics.checkNotNull(fallbackUri);
                                this.filePath = fallbackUri.getPath();
                            }
                        }
                    } else {
                        try {
                            this.fileUri = Uri.fromFile(new File(filePath));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // For example, "/sdcard/DCIM/a.jpg" gives parentDir "/sdcard/DCIM". A bare
                    // name such as "a.jpg" has no parent, so parentDir stays null and
                    // loadImageInfo does nothing.
                    if (!TextUtils.isEmpty(this.filePath)) {
                        File file = new File(this.filePath);
                        this.filePath = file.getAbsolutePath();
                        this.parentDir = file.getParent();
                    }

                    // This must follow path resolution, because loadImageInfo reads parentDir.
                    this.loadImageInfo(viewPager2, pageIndicator, tvPage, -1);
                    viewPager2.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.view_pager_margin));
                    ImageViewerHelper.setup(this, rootLayout);

                    return;
                }
            }
        }

        // Reached only when one of the three findChildView calls returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw  new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Each executor is shut down in its own try, so a failure on the first still lets the
        // second shut down and super.onDestroy run. shutdown lets queued tasks finish but accepts
        // no new ones.
        ImagePagerAdapter holder = this.executorHolder;
        ExecutorService executor;
        if (holder != null) {
            executor = holder.smallExecutor;
            if (executor != null) {
                try {
                    executor.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        holder = this.executorHolder;
        if (holder != null) {
            executor = holder.largeExecutor;
            if (executor != null) {
                try {
                    executor.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Home is the up arrow enabled in onCreate; it finishes the activity, and the item is
        // still passed on to super, whose result is returned.
        if (itemId == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void bindData(Request požiadavka, Bundle data) {
        // Only a request of type 103 that carries a bundle is handled; any other answer is
        // ignored. The dialog is built from the bundle's keys. Size goes through
        // FileUtil.formatFileSize, and the modification time is formatted as "yyyy-MM-dd
        // HH:mm:ss".
        if (požiadavka != null&& 103 == požiadavka.requestType && data != null) {
            ProgressDialogHost dialogFragment = ProgressDialogHost.create(data.getString("string"), data.getString("filePath"), BundleUtils.getParcelable(data, "filePathList", ParcelUuid.class));
            byte[] exifByteArray = data.getByteArray("key_file_exif");
            String locationPath = data.getString("key_file_location_path");
            String locationInnerPath = data.getString("key_file_location_inner_path");
            String size = FileUtil.formatFileSize(this, data.getLong("key_file_length"));
            long lastModifiedTime = data.getLong("key_lastModifiedTime");
            int defaultMode = BaseOperation.defaultMode;
            String dateFormat =ByteWiper.formatDate(this, Long.valueOf(lastModifiedTime), "yyyy-MM-dd HH:mm:ss");
            String fileMd5 =  data.getString("key_file_md5");
            String fileSha1 = data.getString("key_file_sha1");
            String fileType = data.getString("key_file_type");
            boolean isSingle = data.getBoolean("key_file_isSingle");
            dialogFragment.setSingle(isSingle);
            // Read, write, execute and hidden flags are read and set only for a single file;
            // otherwise only the type and info fields are filled.
            if (isSingle) {
                boolean canRead = data.getBoolean("key_file_canRead");
                boolean canWrite = data.getBoolean("key_file_canWrite");
                boolean canExecute = data.getBoolean("key_file_canExecute");
                boolean isHidden = data.getBoolean("key_file_isHidden");
                dialogFragment.setCanRead(canRead);
                dialogFragment.setCanWrite(canWrite);
                dialogFragment.setCanExecute(canExecute);
                dialogFragment.setHidden(isHidden);
            }
            dialogFragment.setFileType(fileType);
            dialogFragment.setFileInfo(locationPath, locationInnerPath, size, dateFormat, fileMd5, fileSha1, exifByteArray);
            // The "imgProperty" tag identifies the dialog in the support fragment manager.
            dialogFragment.show(this.getSupportFragmentManager(), "imgProperty");
        }
    }

    /** The same as loadImageInfo, under the name the delete callback calls to rebind the pager at an index. */
    public final void bindPager(ViewerViewPager viewPager, PageIndicatorView pageIndicatorView, TextView tvPage, int defaultIndex) {
        loadImageInfo(viewPager, pageIndicatorView, tvPage, defaultIndex);
    }

    /**
     * Nothing is loaded while parentDir is null or empty. The directory flow is mapped on
     * Schedulers.IO and observed on the main thread, so the pager views are only touched on the UI
     * thread. The subscription is bound to this activity's lifecycle scope. Success goes to
     * ImageViewerSetupAction with the views and defaultIndex, and errors go to the Filter wrapper.
     */
    public final void loadImageInfo(ViewerViewPager viewPager, PageIndicatorView pageIndicatorView, TextView tvPage, int defaultIndex) {
        if (!TextUtils.isEmpty(this.parentDir)) {
            String parentDir = this.parentDir;
            Intrinsics.checkNotNull(parentDir);
            SourceFlow source = FileFlows.create(parentDir);
            ActivityCallback callback = new ActivityCallback(5, this);
            ActionWrapper mapper = new ActionWrapper(5, callback);
            ScheduledFlow flow = new MapOperator(source, mapper, 2).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread());
            LifecycleScope scope = LifecycleScopes.createScope(this.getLifecycle());
            ImageViewerSetupAction setupAction = new ImageViewerSetupAction(this, viewPager, pageIndicatorView, tvPage, defaultIndex);
            ActionWrapper onSuccess = new ActionWrapper(6, setupAction);
            Filter filter = new Filter(25);
            ActionWrapper onError = new ActionWrapper(7, filter);
            new ConsumerSubscription(1, flow, (LifecycleDelegate) scope.delegate).subscribe(onSuccess, onError);
        }
    }
}
