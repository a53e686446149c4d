/*
 * Opens one image file and shows it full screen, choosing a decoder by detected file type, by file
 * name ending and by platform support. onCreate resolves a file path and a Uri from the launching
 * intent, then walks a chain of branches guarded by imageLoaded, so the first branch that shows
 * the image stops the rest; a few types are handed to other viewer activities instead. Results go
 * either to a zoomable SubsamplingScaleImageView or to a GifImageView for animated content, and
 * the single-thread executor runs the background decode tasks. The options menu rotates the
 * zoomable view or requests file properties, whose answer arrives in onRequestResult and is shown
 * in a dialog.
 */
package com.tellevo.file;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.core.FileUtil2;
import app.ui2.PropertyDialogFragment;
import app.files.StorageHelper;
import format.WebpInspector;
import app.archive3.IconLoadTask;
import loader.PathLoader;
import app.util3.FileRequests;
import tga.TgaDecodeTask;
import webp.AnimatedWebpDrawable;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.HEIFViewerActivity;
import com.tellevo.file.activity.SVGViewerActivity;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.RotatingDotsDrawable;
import com.gemalto.jp2.JP2Decoder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.droidsonroids.gif.GifImageView;

public class ImageViewerActivity extends RequestActivity {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int INSTANCE;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int requestCode;

    public static final int NO_FLAG = 0;
    public static final int UNSET = 0;
    public static final int DEFAULT_ORIENTATION_FLAG = 0;

    /**
     * Final and true, so onCreate always takes the transparent action bar branch and never sets
     * the action bar's title or subtitle.
     */
    public final boolean useLightActionBar = true;

    /**
     * One worker thread, so decode tasks queued here run one at a time in submit order; onDestroy
     * shuts it down, after which no new task can be submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ActionBar actionBar;
    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public ViewPager viewPager;
    public ViewSwitcher viewSwitcher;
    public SubsamplingScaleImageView imageView;
    public GifImageView gifView;
    public RotatingDotsDrawable loadingDrawable;
    public ImageView loadingView;
    /**
     * filePath and fileUri are filled from the intent in onCreate; when both are given the path
     * wins and the Uri is rebuilt from it.
     */
    public String filePath = null;
    public Uri fileUri = null;
    /**
     * Deleted in onDestroy when non-empty.
     */
    public String tempPath;

    /**
     * Read by decodeWithImageDecoder after a successful decode: true sends it to the loading view
     * with ImageLoadTask mode 2, false to showDrawable.
     */
    public final AtomicBoolean cancelFlag = new AtomicBoolean(false);

    /**
     * Guards the decoder chain in onCreate: each branch checks it is still false, and a branch
     * that shows the image sets it true so later branches and the fallback block are skipped.
     */
    public boolean imageLoaded = false;

    public ImageViewerActivity() {
        super(1);
        new Handler();
        new ArrayList<>();
    }

    /**
     * Returns a named subdirectory of the external cache when write permission is held and
     * external storage is mounted, else of the internal cache, creating missing levels. When the
     * base directory is null, null is returned; a null subDir makes the File constructor throw
     * NullPointerException.
     */
    public static File getCacheSubDir(@NonNull ImageViewerActivity activity, @NonNull Context context, @Nullable final String subDir) {

        File baseDir = context.getCacheDir();

        if (FileUtil2.hasStoragePermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && AppUtils2.isExternalStorageMounted()) {
            baseDir = context.getExternalCacheDir();
        }else {
            baseDir = context.getCacheDir();
        }

        File cacheDir = null;
        if (baseDir != null) {
            if (!baseDir.exists()) {
                try {
                    // mkdir creates only the last path element and reports failure by returning
                    // false rather than throwing, so the catch sees only exceptions such as
                    // SecurityException and the returned File may not exist.
                    baseDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cacheDir = new File(baseDir, subDir);
            if(!cacheDir.exists()) cacheDir.mkdir();
        }

        // cacheDir is null only when baseDir is null, so this returns null in that case.
        return (cacheDir != null) ? cacheDir : baseDir;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changes to the layout params only take effect once they are written back with
        // setAttributes.
        if (DeviceUtils.isAtLeastP()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            com.topjohnwu.superuser.internal.i.u(lp);
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.activity_image_viewer);

        // The spinner starts before any decoding so the user sees progress while a decoder runs.
        loadingView = findViewById(R.id.ivLoading);
        loadingDrawable = new RotatingDotsDrawable();
        loadingDrawable.start();
        loadingView.setImageDrawable(loadingDrawable);
        loadingView.setOnTouchListener(new DispatchingTouchListener(0, this));

        gifView = findViewById(R.id.gifImageView);

        // The bitmap config is set on the class, not on one view, so it applies to every
        // SubsamplingScaleImageView in the process.
        if (DeviceUtils.supportsPreferredBitmapConfig()) {
            SubsamplingScaleImageView.setPreferredBitmapConfig(Bitmap.Config.ARGB_8888);
        }
        imageView = findViewById(R.id.imageView);
        // Double-tap zoom runs in 100 ms, zoom stops at 5x, and rotation follows the EXIF
        // orientation tag until a menu item sets a fixed angle.
        imageView.setOnImageEventListener(new ImageReadyListener(this));
        imageView.setDoubleTapZoomDuration(100);
        imageView.setMaxScale(5.0f);
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);

        viewSwitcher = findViewById(R.id.viewSwitcher);
        viewSwitcher.setInAnimation(this, android.R.anim.fade_in);
        viewSwitcher.setOutAnimation(this, android.R.anim.fade_out);

        viewFlipper = findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(this, android.R.anim.fade_in);
        viewFlipper.setOutAnimation(this, android.R.anim.fade_out);

        viewPager = findViewById(R.id.view_pager);
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);

        final View bgView = findViewById(R.id.bgView);
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the background view from transparent to opaque over 2000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 1f);
        animator.setDuration(2000);

        animatorSet.play(animator);
        animatorSet.start();

        final Intent intent = getIntent();
        if(intent != null) {
            filePath = intent.getStringExtra("path");
            fileUri = intent.getData();
        }

        // A non-empty path takes priority: the Uri is rebuilt as a file Uri from it, replacing any
        // intent data.
        if(!TextUtils.isEmpty(filePath)) {
            try{
                fileUri = Uri.fromFile(new File(filePath));

            }catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // Without a path, one is derived from the Uri; a restricted Android path is replaced
            // by a copy in the cache, and as a last resort the raw Uri path is used, which may not
            // name a file on disk.
            if(fileUri != null) {
                filePath = FileUtil.getPathFromUri(this, fileUri);
                if(StorageHelper.isRestrictedAndroidPath(filePath)) {
                    filePath = FileUtil.copyUriToCache(this, fileUri);
                }

                if(TextUtils.isEmpty(filePath)) filePath = fileUri.getPath();
            }
        }

        Log.i("LargeImageViewerAct", "view image:" + filePath );

        // With no Uri, all decoding is skipped and only the loading view and toolbar are set up.
        if(fileUri != null) {
            try {
                // Types are compared by enum ordinal, so reordering FileType constants changes
                // which branch runs.
                final FileType fileType = FileUtil.detectFileType(filePath);
                Log.i("LargeImageViewerAct", "suffix: " + fileType);

                // These two types are posted to the UI thread with ImageLoadTask mode 0 and marked
                // loaded, so none of the branches or the fallback below run for them.
                if(fileType.ordinal() == 119 || fileType.ordinal() == 120) {
                    runOnUiThread(new ImageLoadTask(this, 0));
                    imageLoaded = true;
                }
                // The gif view loads the Uri itself and the zoomable view is hidden.
                if(!imageLoaded && gifView != null && filePath != null && fileType.ordinal() == 125){
                    gifView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    gifView.setImageURI(fileUri);
                    imageLoaded = true;

                }else if(!imageLoaded && gifView != null && filePath != null && fileType.ordinal() == 122){
                    // Used only when the file exists, is under 100 MiB (100*1024*1024 =
                    // 104,857,600 bytes) and is reported animated; since this is an else-if chain,
                    // a still image of this type skips the ImageDecoder branches below and goes
                    // straight to the fallback block.
                    if(FileUtil2.pathExists(filePath) && new File(filePath).length() < 100*1024*1024 && WebpInspector.isAnimatedWebp(filePath)){
                        PathLoader webpLoader = new PathLoader(filePath);
                        AnimatedWebpDrawable webpDrawable = new AnimatedWebpDrawable(webpLoader);
                        gifView.setImageDrawable(webpDrawable);
                        gifView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        imageLoaded = true;
                    }

                }else if(!imageLoaded && gifView != null && filePath != null && fileType.ordinal() == 134){
                    imageLoaded = decodeWithImageDecoder();

                }else if(!imageLoaded && gifView != null && filePath != null && fileType.ordinal() == 124){
                    // ImageDecoder is tried first; if it fails the gif view loads the Uri, so this
                    // type always counts as loaded.
                    imageLoaded = decodeWithImageDecoder();
                    if(!imageLoaded) {
                        gifView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        gifView.setImageURI(fileUri);
                        imageLoaded = true;
                    }

                }else if(!imageLoaded && AppUtils2.supportsJp2Decoding() && gifView != null && filePath != null && (fileType.ordinal() == 126 || fileType.ordinal() == 127)) {
                    executor.execute(new ImageLoadTask(this, 1));

                    boolean decoded;
                    if(FileUtil2.pathExists(filePath)) {
                        Bitmap bitmap = new JP2Decoder(filePath).a();
                        if(bitmap != null) {
                            runOnUiThread(new BitmapUpdateTask(this, bitmap, 0));
                            decoded = true;
                        }else {
                            decoded = false;
                        }
                    }else {
                        decoded = false;
                    }
                    imageLoaded = decoded;

                }
                else if(!imageLoaded && DeviceUtils.supportsDngDecoding() && gifView != null && filePath != null && filePath.toLowerCase().endsWith(".dng")){
                    imageLoaded = decodeWithImageDecoder();

                }else if(!imageLoaded && !DeviceUtils.isAtLeastP() && gifView != null && filePath != null && filePath.toLowerCase().endsWith(".heic")) {
                    if(!TextUtils.isEmpty(filePath)) {
                        Intent intent2 = new Intent(this, HEIFViewerActivity.class);

                        intent2.setData(Uri.fromFile(new File(filePath)));
                        startActivity(intent2);
                    }

                    finish();
                    imageLoaded = true;
                    return;
                }
                else if(!imageLoaded && DeviceUtils.isAtLeastP()) {
                    imageLoaded = decodeWithImageDecoder();
                }

                // Fallback when nothing above showed the image: the zoomable view gets software
                // layering and a loader is picked by name ending, checked without a dot and
                // case-sensitively except for avif.
                if(!imageLoaded && imageView != null) {
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    if(filePath != null && (filePath.endsWith("tif") || filePath.endsWith("tiff"))) {
                        // TIFF goes to ImageLoadTask2 mode 1 on the single-thread executor with
                        // the path as its argument.
                        new ImageLoadTask2(this, imageView, 1).executeOnExecutor(executor, filePath);

                    }else if(filePath != null && filePath.endsWith("tga")) {
                        TgaDecodeTask tgaTask = new TgaDecodeTask();
                        // The task holds the activity and view only through weak references, so it
                        // does not keep a finished activity alive.
                        tgaTask.activityRef = new WeakReference<>(this);
                        tgaTask.imageViewRef = new WeakReference<>(imageView);
                        tgaTask.executeOnExecutor(executor, filePath);

                    }else if(filePath != null && (filePath.toLowerCase().endsWith("avif") || filePath.toLowerCase().endsWith("avifs")))  {
                        // AVIF is tried with ImageDecoder where the device supports it; when that
                        // is unavailable or fails, ImageLoadTask2 mode 0 runs on the executor.
                        if(DeviceUtils.supportsAvifDecoding()) {
                            imageLoaded = decodeWithImageDecoder();
                        }

                        if(!imageLoaded) {
                            new ImageLoadTask2(this, imageView, 0).executeOnExecutor(executor, filePath);
                        }


                    }else if(filePath != null && filePath.endsWith("svg")) {
                        // SVG is handed to SVGViewerActivity and this activity finishes, skipping
                        // the set-up below.
                        if(!TextUtils.isEmpty(filePath)) {
                            Intent intent3 = new Intent(this, SVGViewerActivity.class);

                            intent3.setData(Uri.fromFile(new File(filePath)));
                            startActivity(intent3);
                        }

                        finish();
                        return;

                    }else if(filePath != null && filePath.endsWith("ico")) {
                        // Icons load through IconLoadTask, which also gets only weak references.
                        IconLoadTask iconTask = new IconLoadTask();
                        iconTask.context = new WeakReference<>(this);
                        iconTask.imageView = new WeakReference<>(imageView);
                        iconTask.executeOnExecutor(executor, filePath);

                    }else {
                        // Every other ending is posted to the UI thread with ImageLoadTask mode 0.
                        runOnUiThread(new ImageLoadTask(this, 0));

                    }
                }

            } catch (Throwable e) {
                // Errors such as OutOfMemoryError are caught too, so the activity still sets up
                // its toolbar and listeners.
                imageLoaded = false;

                e.printStackTrace();
            }

        }

        actionBar = getSupportActionBar();

        final boolean light = useLightActionBar;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // light is always true, so the bar gets fully transparent white (alpha 0x00); the
            // other branch would use alpha 0x66, 102 of 255.
            if (light) {
                actionBar.setBackgroundDrawable(new ColorDrawable(0x00ffffff));

                // The last of these three calls decides the state, so the title ends hidden.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);

            }else {
                actionBar.setBackgroundDrawable(new ColorDrawable(0x66ffffff));

                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
            }
        }

        toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) {
            // The toolbar starts hidden at half opacity, with the theme's up indicator as its icon
            // when a drawer toggle delegate exists.
            toolbar.setAlpha(0.5f);
            toolbar.setVisibility(View.GONE);

            final ActionBarDrawerToggle.Delegate delegate = getDrawerToggleDelegate();
            if(delegate != null) {
                toolbar.setNavigationIcon(delegate.getThemeUpIndicator());
            }
        }

        // Each earlier value is kept if a later step throws: for /storage/pics/a.png the title is
        // a.png and the subtitle /storage/pics, while a path with no parent makes getParentFile()
        // null and the caught NullPointerException leaves the subtitle as the absolute path.
        String title = null, subTitle = null;
        if(fileUri != null) {
            try {
                title = fileUri.getPath();
                subTitle = fileUri.getPath();
                final File file = new File(fileUri.getPath());
                title = file.getName();
                subTitle = file.getAbsolutePath();
                subTitle = file.getParentFile().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Only the toolbar gets the title here since light is true; an empty title is skipped
        // there but an empty subtitle is still set.
        if(actionBar != null && !light) {
            if(title != null) actionBar.setTitle(title);
            if(subTitle != null) actionBar.setSubtitle(subTitle);
        }
        if(toolbar != null) {
            if(!TextUtils.isEmpty(title)) toolbar.setTitle(title);
            if(subTitle != null) toolbar.setSubtitle(subTitle);
        }

        imageView.setOnClickListener(new ImageViewerClickListener(this));
        if(gifView != null)
            gifView.setOnClickListener(new ImageViewerActionClickListener(this));

        // The flipper and pager stay hidden; the image is shown by the zoomable view or the gif
        // view.
        viewFlipper.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

    }

    /** Puts the views back before another image is shown: the image view and the gif view let go of theirs. */
    public final void resetViews() {
        imageView.recycle();
        gifView.setImageDrawable(null);
    }

    /** Hides the loading indicator. */
    public final void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Does nothing before Android P. Otherwise shows the loading view, swaps a non-null drawable
     * into the gif view in place of the zoomable view, and then starts ImageLoadTask mode 3 on a
     * new thread even when the drawable is null.
     */
    public final void showDrawable(final Drawable drawable) {
        if(!DeviceUtils.isAtLeastP()) return;

        loadingView.setVisibility(View.VISIBLE);

        try{
            if(drawable != null) {
                gifView.setImageDrawable(drawable);
                imageView.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
            }

        }catch (Throwable e) {
            e.printStackTrace();
        }

        new Thread(new ImageLoadTask(this, 3)).start();
    }

    /**
     * Decodes filePath into a Drawable, counting success only when both intrinsic sizes exceed
     * zero; any exception or Error while decoding gives false. On success the drawable is posted
     * with DrawableUpdateTask mode 0, then cancelFlag chooses the follow-up: true shows the
     * loading view and starts ImageLoadTask mode 2 on a new thread, false calls showDrawable.
     * Returns false without decoding before Android P or when the file does not exist.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public final boolean decodeWithImageDecoder() {
        if (!DeviceUtils.isAtLeastP() || !FileUtil2.pathExists(filePath)) {
            return false;
        }

        Boolean result = false;
        Drawable drawable1 = null;
        ImageDecoder.Source source = ImageDecoder.createSource(new File(filePath));
        try {
            // ImageDecoder calls the listener once the header is read and before pixels are
            // decoded, so decoder settings belong there.
            drawable1 = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(0, this));
            if (drawable1 != null && drawable1.getIntrinsicWidth() > 0 && drawable1.getIntrinsicHeight() > 0) {
                result = true;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (Objects.requireNonNull(result)) {
            final boolean cancelFlag1 = cancelFlag.get();
            final Drawable drawable = drawable1;
            if (drawable != null) {
                runOnUiThread(new DrawableUpdateTask(this, drawable, 0));

            }

            if (cancelFlag1) {
                if (DeviceUtils.isAtLeastP()) {
                    loadingView.setVisibility(View.VISIBLE);
                    new Thread(new ImageLoadTask(this, 2)).start();
                }

            } else {
                showDrawable(drawable1);
            }
        }

        return result;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // finishAndRemoveTask also removes the activity's task from the recent tasks list.
        finishAndRemoveTask();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The four rotation items only act on the zoomable view, so they are hidden while the gif
        // view shows; ids 3 to 6 must exist or findItem returns null and the call throws.
        if (menu != null && gifView != null && gifView.getVisibility() == View.VISIBLE) {
            menu.findItem(0x03).setVisible(false);
            menu.findItem(0x04).setVisible(false);
            menu.findItem(0x05).setVisible(false);
            menu.findItem(0x06).setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Items are added in code with no menu resource: ids 3 to 6 set a fixed rotation and 7
        // asks for file properties.
        menu.add(0, 0x03, 0, "Reset to 0");
        menu.add(0, 0x04, 0, "Reset to 90");
        menu.add(0, 0x05, 0, "Reset to 180");
        menu.add(0, 0x06, 0, "Reset to 270");
        menu.add(0, 0x07, 0, R.string.property);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Direct Menu
        switch (item.getItemId()) {

            case 0x03: {
                // A fixed angle replaces the EXIF orientation chosen in onCreate.
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
                return true;
            }

            case 0x04: {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_90);
                return true;
            }

            case 0x05: {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_180);
                return true;
            }

            case 0x06: {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_270);
                return true;
            }

            // Properties are requested only for an existing file and arrive through
            // onRequestResult; an empty path or a missing file falls through to the parent
            // handler.
            case 0x07: {
                File file = null;
                boolean hasFile = false;
                try {
                    if(!TextUtils.isEmpty(filePath) && (file = new File(filePath)).exists()) {
                        hasFile = true;
                    }else {
                        file = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(hasFile) {
                    launchRequest(FileRequests.filePathRequest(file.getAbsolutePath(), null));
                    return true;
                }
                break;
            }
            // After finishing, break still passes the item to the parent handler.
            case android.R.id.home: {
                this.finish();
                break;
            }
        }

        // Parent Menu
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestResult(final Request request, final Bundle result) {
        // Acts only on request type 103 with a non-null bundle, building the property dialog from
        // its keys; any other result is ignored.
        if (request != null && request.requestType == 103 && result != null) {

            final String title = result.getString("string");
            final String filePath = result.getString("filePath");

            final ParcelUuid uuid = result.getParcelable("filePathList");
            final FragmentManager fm = getSupportFragmentManager();
            final PropertyDialogFragment fragment = PropertyDialogFragment.newInstance(title, filePath, uuid);
            final byte[] thumbnail = result.getByteArray("key_file_exif");
            final String fileLocationPath = result.getString("key_file_location_path");
            final String fileLocationInnerPath = result.getString("key_file_location_inner_path");
            // getLong returns 0 for a missing key, so an absent size or time is formatted as zero.
            final String size = FileUtil.formatSizeWithUnit(this, result.getLong("key_file_length"));
            final Long lastModified = result.getLong("key_lastModifiedTime");
            final String modifiedTime = FileUtil2.formatDateTime(this, lastModified);
            final String md5 = result.getString("key_file_md5");
            final String sha1 = result.getString("key_file_sha1");
            final String type = result.getString("key_file_type");
            boolean isSingle = result.getBoolean("key_file_isSingle");

            fragment.setSingle(isSingle);
            // Permission and hidden flags are set only for a single file; for several files the
            // dialog gets just the shared fields.
            if (isSingle) {
                final boolean canRead = result.getBoolean("key_file_canRead");
                final boolean canWrite = result.getBoolean("key_file_canWrite");
                final boolean canExecute = result.getBoolean("key_file_canExecute");
                final boolean isHidden = result.getBoolean("key_file_isHidden");

                fragment.setCanRead(canRead);
                fragment.setCanWrite(canWrite);
                fragment.setCanExecute(canExecute);
                fragment.setHidden(isHidden);
            }

            fragment.setFileType(type);

            fragment.putFileInfoWithThumbnail(fileLocationPath, fileLocationInnerPath, size, modifiedTime, md5, sha1, thumbnail);

            fragment.show(fm, "property");
        }

    }

    @Override
    public final void onDestroy() {
        // Stops the spinner, deletes any temporary copy at tempPath, then shuts down the executor,
        // which lets queued tasks finish but accepts no new ones.
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }

        if(!TextUtils.isEmpty(tempPath)) {
            FileUtil2.deleteQuietly(tempPath);
        }

        try {
            executor.shutdown();

        } catch (Throwable e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
