/*
 * Shows one image file full-screen in a zoomable PhotoView, choosing how to decode it by the
 * path's ending. TIFF and SVG files are turned into a Bitmap on the spot, other files over 5 MB
 * are downsampled on a worker thread, and the rest load by URI. Every decoded Bitmap reaches the
 * view through loadHandler on the main thread. onCreate resolves path and uri from the intent
 * before loading, then titles the bars from the file name and parent folder and collects the
 * folder's image paths into list with a position. Taps flip immersive system-UI flags, and the
 * options menu sets fixed rotations or requests file properties, whose result onRequestSuccess
 * shows in a PropertyDialogFragment.
 */
package com.tellevo.file;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.talbetor.base.RequsetBaseAppCompatActivity;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.TiffImage;

import com.tellevo.file.fragment.PropertyDialogFragment;
import com.foxykeep.datadroid.requestmanager.Request;
import com.github.chrisbanes.photoview.PhotoView;
import com.larvalabs.svgandroid.u528_2;
import com.larvalabs.svgandroid.u52a_2;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionUtils;

import files.FileExtensionReader;

import requests.MediaRequests;

import app.transition.TransitionOptions;

import cn.talbetor.common.BitmapUtils;
import util.DebugLog;
import cn.talbetor.common.DeviceUtils;

import zoom.MatrixChangeListener;
import zoom.PhotoTapListener;
import zoom.ZoomAttacher;

/**
 * Holds the current path and uri, the sibling image list and the action-bar state; onCreate fills
 * them in a fixed order, and the request callbacks inherited from the base class deliver property
 * results.
 */
@Deprecated
public class ImageViewActivity extends RequsetBaseAppCompatActivity {
    /**
     * Intent extra key read by onCreate; both go2viewImage variants store the file path under it,
     * and it takes precedence over the intent's data URI.
     */
    public static final String PARM_PATH = "path";

    private static final String TAG = "ImageViewActivity";
    /**
     * Both flags are false, so onCreate sets the flipper and the pager to GONE after loading,
     * although both views are still looked up and configured.
     */
    private static final boolean SHOW_VIEWFLIPPER = false;// 是否显示ViewFlipper
    private static final boolean SHOW_VIEWPAGER = false;// 是否显示ViewPager

    private PhotoView photo = null;
    private PhotoView photoViewLeft = null;
    private PhotoView photoViewMiddle = null;
    private PhotoView photoViewRight = null;
    private ZoomAttacher mAttacher;
    private SystemBarTintManager tintManager = null;
    /**
     * False in the shown code, so the system-bar tint block in onCreate is skipped and tintManager
     * stays null.
     */
    private boolean SYSTEM_BAR_TIN = false;
    /**
     * Support action bar fetched in onCreate; setTitle checks it for null before use.
     */
    private ActionBar bar = null;
    public Toolbar toolbar = null;
    /**
     * Starting tint colour for the system bars; changeColor overwrites it with each new colour.
     */
    private int currentColor = 0x2F000000;
    /**
     * Last layered background given to the action bar; when non-null, the next changeColor
     * cross-fades from it instead of replacing it outright.
     */
    private Drawable oldBackground = null;
    /**
     * Runs the drawable frames scheduled through drawableCallback.
     */
    private final Handler handler = new Handler();
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages are handled there. Every decode path posts its Bitmap here so setImageBitmap
     * never runs on the worker thread; a null obj clears the image.
     */
    private final Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (photo != null) {
                photo.setImageBitmap((Bitmap) msg.obj);
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Forwards a drawable's redraw requests to the action bar background and its scheduled frames
     * to handler, so a drawable using this callback animates in the bar.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {

        @Override
        public void invalidateDrawable(Drawable who) {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(who);
            }
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    /**
     * File path being shown; resolved in onCreate from the path extra or the data URI's path, and
     * read by initFileList and the property menu item.
     */
    private String path = null;
    private Uri uri = null;
    private TextView tvTest;
    private boolean loaded = true;

    /**
     * Index into list of the image being shown; set by initFileList and read by getLeftUri and
     * getRightUri.
     */
    private int position = 0;
    /**
     * Absolute paths of the image files in the shown file's directory, in the order the directory
     * listing returns them; it is only appended to, so calling initFileList twice would duplicate
     * entries.
     */
    private ArrayList<String> list = new ArrayList<>();

    private ViewSwitcher switcher;
    private ViewFlipper flipper;
    private ViewPager ViewPager;

    /**
     * Lays the new colour over the actionbar_bottom drawable in a two-layer drawable. On the first
     * call this is set directly; afterwards a TransitionDrawable fades from the previous layer to
     * the new one over 200 ms. The title display is switched off and on again after the background
     * changes.
     */
    private void changeColor(int newColor) {
        final ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(newColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottom});
        if (oldBackground == null) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(ld);
            }
        } else {
            TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld});
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(td);
            }
            td.startTransition(200);
        }
        // Remembered so the next call fades from this layer.
        oldBackground = ld;

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        currentColor = newColor;
    }

    /**
     * Returns the index of the last entry ending with uriPath, or 0 when none matches or the list
     * is empty. Because it matches by suffix, a full path such as /sdcard/DCIM/a.jpg matches only
     * that entry, while a bare a.jpg would also match /x/ba.jpg.
     */
    private int getFilePosition(String uriPath) {
        int filePosition = 0;
        if (list != null) {
            int i = 0;
            for (String item : list) {
                if (item != null && item.endsWith(uriPath)) {
                    filePosition = i;
                }
                i++;
            }
        }
        return filePosition;
    }

    /**
     * Builds a file URI for the entry before position; returns null at the first entry, when the
     * index is past the list's end, or when the stored path is empty.
     */
    private Uri getLeftUri() {
        if (position <= 0) {
            return null;
        }
        Uri uri = null;
        if ((list != null) && ((position - 1) < list.size())) {
            String uriPath = list.get(position - 1);
            if (!TextUtils.isEmpty(uriPath)) {
                try {
                    uri = Uri.fromFile(new File(uriPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }

    /**
     * Mirror of getLeftUri for the entry after position: null when position is the last index (for
     * example 4 in a five-entry list) or when the stored path is empty.
     */
    private Uri getRightUri() {
        Uri uri = null;
        if (list != null) {
            if ((position + 1) >= list.size()) {
                return uri;
            }
            if ((position + 1) < 0) {
                return uri;
            }
            String uriPath = list.get(position + 1);
            if (!TextUtils.isEmpty(uriPath)) {
                try {
                    uri = Uri.fromFile(new File(uriPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }

    /**
     * Opens the viewer for a file path with the default activity transition; a null context or an
     * empty path starts nothing.
     */
    public static void go2viewImage(Context context, String filePath) {
        if ((context != null) && (!TextUtils.isEmpty(filePath))) {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra(PARM_PATH, filePath);
            context.startActivity(intent);
        }
    }

    /**
     * Like the variant above, but builds a scale-up animation from the given rectangle of
     * sharedview and passes its bundle to PermissionUtils.startActivity.
     */
    public static void go2viewImage(Activity activity, String filePath, View sharedview, int x, int y, int width,
                                    int height) {
        if ((activity != null) && (!TextUtils.isEmpty(filePath))) {
            Intent intent = new Intent(activity, ImageViewActivity.class);
            intent.putExtra(PARM_PATH, filePath);
            TransitionOptions options = TransitionOptions.makeScaleUpAnimation(
                    sharedview, x, y, width, height);
            PermissionUtils.startActivity(activity, intent, options.toBundle());
        }
    }

    /**
     * Needs path set first, so onCreate calls it after resolving the intent. It scans the parent
     * directory of path, keeps entries whose FileUtil category is "image", then locates path among
     * them to set position. If the directory is missing, nothing is added and position stays 0.
     */
    private void initFileList() {
        if (!TextUtils.isEmpty(path)) {
            File file = FileUtil.getParentDirectory(path);
            if ((file != null) && file.exists() && file.isDirectory()) {
                File[] files = FileExtensionReader.listFiles(file);
                for (File afile : files) {
                    if (afile != null && "image".equals(FileUtil.getFileCategory(afile, false))) {
                        String afilePath = afile.getAbsolutePath();
                        list.add(afilePath);
                    }
                }

                position = getFilePosition(path);
            }
        }
    }

    /**
     * Null arguments leave the action bar's current text unchanged; on the toolbar an empty title
     * is also skipped, while an empty subtitle is still applied.
     */
    private void setTitle(String title, String subtitle) {
        if (bar != null) {
            if (title != null) {
                bar.setTitle(title);
            }
            if (subtitle != null) {
                bar.setSubtitle(subtitle);
            }
        }
        if (toolbar != null) {
            if (!TextUtils.isEmpty(title)) {
                toolbar.setTitle(title);
            }
            if (subtitle != null) {
                toolbar.setSubtitle(subtitle);
            }
        }
    }

    /**
     * Titles the bars with the file name and subtitles them with its parent folder; for example,
     * /sdcard/DCIM/a.jpg gives "a.jpg" and "/sdcard/DCIM". If the parent is null, the exception
     * leaves the file's absolute path as the subtitle, and the finally block applies whatever was
     * set, including nulls for a null uri.
     */
    private void setTitleByUri(Uri uriTitle) {
        String title = null;
        String subtitle = null;
        try {
            if (uriTitle != null) {
                title = uriTitle.getPath();
                subtitle = uriTitle.getPath();
                File tmpFile = new File(uriTitle.getPath());
                title = tmpFile.getName();
                subtitle = tmpFile.getAbsolutePath();
                subtitle = tmpFile.getParentFile().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setTitle(title, subtitle);
        }
    }

    /**
     * Runs in a fixed order: views and animations, path resolution, image loading, bars and title,
     * tap handling, the sibling list, then a delayed toggle of immersive mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_viewer);
        photo = (PhotoView) findViewById(R.id.iv_photo);
        tvTest = (TextView) findViewById(R.id.tvTest);

        mAttacher = new ZoomAttacher(photo);
        // The listener is empty, so matrix changes reported through mAttacher trigger nothing
        // here.
        mAttacher.setOnMatrixChangeListener(new MatrixChangeListener() {

            @Override
            public void onMatrixChanged(RectF rect) {
            }
        });

        // 配置动画
        switcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);
        // The switcher and the flipper both cross-fade their children with the platform fade
        // animations.
        switcher.setInAnimation(this, android.R.anim.fade_in);
        switcher.setOutAnimation(this, android.R.anim.fade_out);
        // ViewFlipper
        flipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        flipper.setInAnimation(this, android.R.anim.fade_in);
        flipper.setOutAnimation(this, android.R.anim.fade_out);

        ViewPager = findViewById(R.id.view_pager);
        // Keeps three pages on each side of the current one alive in the pager.
        ViewPager.setOffscreenPageLimit(3);

        View bgView = findViewById(R.id.bgView);
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the background view in from transparent to opaque over 800 ms when the screen
        // opens.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bgView, "alpha", 0F, 1F);
        animator.setDuration(800);
        animatorSet.play(animator);
        animatorSet.start();

        Intent intent = getIntent();
        if (intent != null) {
            // The path extra wins over the data URI: with a path, the URI is rebuilt from it as a
            // file URI; otherwise the path is taken from the URI's path component.
            path = intent.getStringExtra(PARM_PATH);
            uri = intent.getData();
        }
        if (!TextUtils.isEmpty(path)) {
            try {
                uri = Uri.fromFile(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uri != null) {
            path = uri.getPath();
        }

        if ((uri != null) && (uri != null)) {
            try {

                if (photo != null) {
                    // Software layer rendering is set before any image is assigned.
                    photo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // The suffix checks are case-sensitive, so a name ending in .TIF or .SVG falls
                    // through to the generic branch.
                    if (this.path != null && (path.endsWith("tif") || path.endsWith("tiff"))) {
                        // TIFF files are decoded on the main thread by TiffImage, but the result
                        // still goes through loadHandler, so it is shown only after onCreate
                        // returns.
                        TiffImage tiffImage = new TiffImage(path);
                        DebugLog.d(TAG, tiffImage.toString());
                        Bitmap bitmap = tiffImage.getBitmap();
                        Message msg = loadHandler.obtainMessage();
                        msg.obj = bitmap;
                        loadHandler.sendMessage(msg);
                    } else if (this.path != null && path.endsWith("svg")) {
                        // The file stream is handed to u52a_2, and the PictureDrawable obtained
                        // from its result is drawn into a bitmap; if either step yields null, a
                        // null bitmap is posted and the view is left without an image.
                        DebugLog.d(TAG, "SVG path:" + this.path);
                        FileInputStream stream = new FileInputStream(this.path);
                        u52a_2 svgParser = new u52a_2();
                        svgParser.Ϳ = stream;
                        u528_2 svg = svgParser.Ϳ();
                        PictureDrawable pictureDrawable = null;
                        if (svg != null) {
                            pictureDrawable = svg.Ԩ();
                        }
                        Bitmap bitmap = null;
                        if (pictureDrawable != null) {
                            bitmap = BitmapUtils.drawableToBitmap(pictureDrawable);
                        }
                        Message msg = loadHandler.obtainMessage();
                        msg.obj = bitmap;
                        loadHandler.sendMessage(msg);
                    } else {
                        File file = new File(path);
                        // Files larger than 5 MB (5 × 1024 × 1024 = 5,242,880 bytes) are decoded
                        // off the main thread with downsampling; smaller or missing files go
                        // straight to setImageURI.
                        if (file.exists() && file.length() > (1024 * 1024 * 5)) {
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    android.os.Process.setThreadPriority(-3);
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // The first pass reads only the dimensions into options; no
                                    // pixel memory is allocated and the returned bitmap is null.
                                    options.inJustDecodeBounds = true;

                                    Point size = new Point();
                                    Bitmap bitmap1 = BitmapFactory.decodeFile(path, options);

                                    int pictureWidth = options.outWidth;
                                    int pictureHeight = options.outHeight;
                                    size.set(pictureWidth, pictureHeight);
                                    Point deviceSize = DeviceUtils.getScreenSize(ImageViewActivity.this);
                                    int scale = 1;
                                    // The scale is the larger of the width and height ratios to
                                    // the screen, truncated and then rounded to a nearby power of
                                    // two. For example, 4000×3000 on a 1080×1920 screen gives
                                    // ratios 3.70 and 1.56, truncated to 3 and rounded to 4, so
                                    // the image decodes at about 1000×750. An image smaller than
                                    // the screen yields 0, which becomes 1, and unknown sizes keep
                                    // 1.
                                    if (pictureWidth > 0 && pictureHeight > 0 && deviceSize.x > 0 && deviceSize.y > 0) {
                                        float widthSc = ((float) pictureWidth) / ((float) deviceSize.x);//倍数=原始值/目标值，得倍数
                                        float heightSc = ((float) pictureHeight) / ((float) deviceSize.y);//倍数=原始值/目标值，得倍数
                                        scale = (int) Math.max(widthSc, heightSc);
                                        scale = calcPowerSimple(scale);
                                    }
                                    options = new BitmapFactory.Options();
                                    options.inSampleSize = scale;
                                    // The second pass decodes pixels at the chosen sample size as
                                    // RGB_565, at two bytes per pixel instead of four for
                                    // ARGB_8888; a failed decode posts nothing.
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    bitmap1 = BitmapFactory.decodeFile(path, options);
                                    if (bitmap1 != null) {
                                        Message msg = loadHandler.obtainMessage();
                                        msg.obj = bitmap1;
                                        loadHandler.sendMessage(msg);
                                    }
                                }
                            };
                            Thread thread = new Thread(task);
                            thread.setPriority(Thread.MAX_PRIORITY);
                            thread.start();
                        } else {
                            photo.setImageURI(uri);
                        }
                    }
                }
            } catch (OutOfMemoryError err) {
                // loaded is cleared on any failure in the synchronous branches, including an
                // OutOfMemoryError from TIFF or SVG decoding; the background decode reports
                // nothing here.
                loaded = false;
                err.printStackTrace();
            } catch (Exception e) {
                loaded = false;
                e.printStackTrace();
            } catch (Throwable t) {
                loaded = false;
                t.printStackTrace();
            }
        }
        // The support action bar shows an up arrow, which onOptionsItemSelected handles by
        // finishing.
        bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The toolbar is made half transparent and hidden; its navigation icon is still set to
            // the theme's up indicator when a drawer-toggle delegate exists.
            toolbar.setAlpha(0.5F);
            toolbar.setVisibility(View.GONE);
            ActionBarDrawerToggle.Delegate drawerToggleDelegate = this.getDrawerToggleDelegate();
            if (drawerToggleDelegate != null) {
                toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
            }
        }
        // Titles come from uri, so both a file URI built from the path extra and an incoming data
        // URI work.
        setTitleByUri(uri);

        // With tinting on, both bars become translucent and the content root is padded by the
        // status-bar inset on top (plus the action bar height when a bar exists) and by the
        // navigation-bar inset at the bottom.
        if (this.SYSTEM_BAR_TIN) {
            tintManager = new SystemBarTintManager(this);
            // enable status bar tint
            tintManager.setStatusBarTintEnabled(!isFullScreen);
            tintManager.setNavigationBarTintEnabled(false);
            tintManager.setTintColor(currentColor);
            tintManager.setStatusBarTintColor(currentColor);
            setTranslucentStatus(true);
            setTranslucentNavigation(true);
            tintManager.setNavigationBarTintColor(currentColor);
            SystemBarTintManager.SystemBarConfig sysbConfig = tintManager.getConfig();
            findViewById(R.id.fragmentroot)
                    .setPadding(0, sysbConfig.getPixelInsetTop(bar == null ? false : true), 0,
                            sysbConfig.getPixelInsetBottom());
        }

        // Allows zooming up to ten times the base scale.
        photo.setMaximumScale(10F);
        // A tap on the photo and a plain click both flip immersive mode.
        PhotoTapListener listener = new PhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                toggleHideyBar();
            }
        };

        photo.setOnPhotoTapListener(listener);
        photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleHideyBar();
            }
        });

        // Placed after path is resolved, which this call depends on.
        initFileList();
        if (!SHOW_VIEWFLIPPER) {
            flipper.setVisibility(View.GONE);
        }
        if (!SHOW_VIEWPAGER) {
            ViewPager.setVisibility(View.GONE);
        }

        // Flips the system UI once, 900 ms after creation; starting from cleared flags, this
        // enters immersive full-screen shortly after the image appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleHideyBar();
            }
        }, 900);

    }

    /**
     * Returns the power of two nearest to input, preferring the larger one on a tie. It doubles x
     * until 2x reaches input, then compares the two distances: 6 gives 8 (8−6 equals 6−4), 5 gives
     * 4, 3 gives 4, 1 gives 1, and 0 or a negative input gives 1.
     */
    private int calcPowerSimple(int input) {
        int x = 1;
        while (true) {
            int m = x * 2;
            if (m >= input) {
                return m - input <= input - x ? m : x;
            }
            x = m;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 3 to 7 are matched in onOptionsItemSelected: ids 3 to 6 set an absolute
        // rotation, and 7 asks for file properties.
        menu.add(0, 3, 0, "Reset to 0");
        menu.add(0, 4, 0, "Reset to 90");
        menu.add(0, 5, 0, "Reset to 180");
        menu.add(0, 6, 0, "Reset to 270");
        menu.add(0, 7, 0, R.string.property);// 属性
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 3:
                // setRotationTo sets an absolute angle, so choosing the same item again does not
                // rotate further.
                photo.setRotationTo(0F);
                return true;
            case 4:
                photo.setRotationTo(90F);
                return true;
            case 5:
                photo.setRotationTo(180F);
                return true;
            case 6:
                photo.setRotationTo(270F);
                return true;
            case 7:
                // When path names an existing file, a property request is launched and its result
                // arrives in onRequestSuccess; otherwise the activity finishes and the event still
                // goes to the superclass.
                File file = null;
                boolean hasFile = false;
                try {
                    if (!TextUtils.isEmpty(path)) {
                        file = new File(path);
                        hasFile = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hasFile) {
                    this.launchRequest(MediaRequests.createPropertyRequest(file.getAbsolutePath(),
                            null));
                    return true;
                }
                finish();
                break;
            case android.R.id.home:
                // The up arrow closes the viewer.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Only results of request type 103 with a non-null bundle build the dialog; others are
        // ignored. Missing long values format as 0, and missing strings reach the fragment as
        // null.
        if ((request != null) && (request.getRequestType() == 103)) {
            if (resultData != null) {
                String title = resultData.getString("string");
                String tip = resultData.getString("filePath");
                ParcelUuid taskKey = resultData.getParcelable("filePathList");
                FragmentManager fmgr = this.getSupportFragmentManager();
                PropertyDialogFragment fragment = PropertyDialogFragment.newInstance(title, tip, taskKey);

                String mime = null;
                byte[] exifDataJson = resultData.getByteArray("key_file_exif");
                // This local path shadows the field; it is the location string from the result,
                // not the path being shown.
                String path = resultData.getString("key_file_location_path");
                String workPlace = resultData.getString("key_file_location_inner_path");
                String fileSize = FileUtil.formatFileSize(this, resultData.getLong("key_file_length"));
                String lastModifiedDate = DeviceUtils.formatTime(resultData.getLong("key_lastModifiedTime"));
                String md5 = resultData.getString("key_file_md5");
                String sha1 = resultData.getString("key_file_sha1");
                mime = resultData.getString("key_file_type");

                boolean isSingle = resultData.getBoolean("key_file_isSingle");
                fragment.setIsSingleFile(isSingle);
                // Permission and hidden flags are read and applied only for a single file;
                // otherwise the fragment keeps its defaults.
                if (isSingle) {
                    boolean canRead = resultData.getBoolean("key_file_canRead");
                    boolean canWrite = resultData.getBoolean("key_file_canWrite");
                    boolean canExecute = resultData.getBoolean("key_file_canExecute");
                    boolean isHidden = resultData.getBoolean("key_file_isHidden");
                    fragment.setCanRead(canRead);
                    fragment.setCanWrite(canWrite);
                    fragment.setCanExecute(canExecute);
                    fragment.setIsHidden(isHidden);
                }
                fragment.setType(mime);
                fragment.setFileInfo(path, workPlace, fileSize, lastModifiedDate, md5, sha1, exifDataJson);
                fragment.show(fmgr, "property");
            }
        }
    }

    /**
     * Flips the hide-navigation, fullscreen and sticky-immersive flags together, starting from
     * their current values. isInv is true when sticky is already set, so the log says immersive
     * mode is being turned off. For example, flags of 0 become all three set, and calling again
     * clears them.
     */
    public void toggleHideyBar() {
        Window window = getWindow();
        // Returns quietly when there is no window or decor view yet.
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        boolean isInv = true;
        int uiOptions = decorView.getSystemUiVisibility();
        int newUiOptions = uiOptions;

        isInv = (newUiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == newUiOptions;
        if (isInv) {
            DebugLog.i(TAG, "Turning immersive mode mode off. ");
        } else {
            DebugLog.i(TAG, "Turning immersive mode mode on.");
        }
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;

        // Sets the system UI visibility. Pass the combination of flags you
        // want to be applied to the system UI.
        decorView.setSystemUiVisibility(newUiOptions);
    }

    /**
     * Static so the framework can recreate it from its arguments bundle; newInstance stores the
     * title and path there, and onCreate reads them back before calling super.
     */
    public static class FolderImageFragment extends Fragment {
        public static final String ARG_TITLE = "title";
        public static final String ARG_PATH = "path";

        public String path;
        public String title;

        public static FolderImageFragment newInstance(String title, String path) {
            FolderImageFragment fragment = new FolderImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_TITLE, title);
            bundle.putString(ARG_PATH, path);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            Bundle bundle = this.getArguments();
            if (null != bundle) {
                path = bundle.getString(ARG_PATH);
                title = bundle.getString(ARG_TITLE);
            }
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
            PhotoView photo = null;
            photo = new PhotoView(viewGroup.getContext(), null);
            // Builds the page view in code as a software-layer PhotoView instead of inflating a
            // layout.
            photo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Shows the folder drawable first and replaces it with the file's image only when the
            // path is non-empty and FileExtensionReader reports that it exists.
            photo.setImageResource(R.drawable.folder);
            if (!TextUtils.isEmpty(path) && FileExtensionReader.exists(path)) {
                photo.setImageURI(Uri.fromFile(new File(path)));
            }
            return photo;
        }
    }

    /**
     * Pages over a list of paths, one FolderImageFragment per entry, using each path as both its
     * title and its path.
     */
    public class ImagePagerAdapter extends FragmentPagerAdapter {
        public List<String> paths;

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm, 0);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return paths == null ? 0 : paths.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = null;
            // An index outside the list yields a fragment with a null path, which shows only the
            // folder drawable.
            if (paths != null && position < paths.size()) {
                url = paths.get(position);
            }

            FolderImageFragment instance = FolderImageFragment.newInstance(url, url);
            return instance;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, then tells the pager to
         * reload.
         */
        public void setPaths(List<String> paths) {
            this.paths = paths;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored: no dialog and no message appear.
     */
    @Override
    public void onRequestFailed(Request request, Bundle resultData, int resultCode) {
    }

}
