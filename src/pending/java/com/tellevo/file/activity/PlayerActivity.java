/*
 * Plays a video chosen by the launching intent, either a local "path" extra or the intent's data
 * URI, in a video view whose controller is built from prepare, complete, error, title, live or
 * VOD, and gesture components. onCreate installs the global player configuration and then defers
 * to the base class; initViews wires the toolbar, builds the controller, resolves the source, sets
 * titles and starts playback. The title view's more button opens a speed popup, and the layout's
 * buttons change scale, speed, mirroring and screenshots. Options item 7 sends a property request
 * for an existing local file, and a finished request of type 103 fills a FilePropertyFragment from
 * the result bundle.
 */
package com.tellevo.file.activity;

import OooooOO.OooOO0o_2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.ActivityUtil;

import com.bumptech.glide.Glide;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ArchiveRequestFactory;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.fragment.FilePropertyFragment;

import java.io.File;
import java.util.ArrayList;

import baseactivity.BaseVideoActivity;

import popupmenu.PopupMenu;
import popupmenu.PopupMenuItem;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class PlayerActivity extends BaseVideoActivity {
    public Toolbar toolbar;

    public static final String TAG = "PlayerActivity";
    public static final String EXTRA_PATH = "path";
    /**
     * Comes from the "path" extra, or from the data URI's path when that extra is empty; the
     * property menu item only acts when it names an existing file.
     */
    public String filePath = null;
    public Uri fileUri = null;

    /**
     * Chooses between the two action bar background branches in initViews; starts true.
     */
    public boolean isLightTheme = true;

    public PlayerActivity() {
        super(0);
    }

    /**
     * Does nothing when the layout has no toolbar; initViews calls it with the resolved URI string
     * as the subtitle.
     */
    public void setTitleAndSubtitle(String title,String subtitle){
        if(toolbar!=null) {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subtitle);
        }
    }

    public void setToolbarTitle(String title){
        if(toolbar!=null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Maps clicked view IDs to scale type codes and fixed speeds; the original and match-parent
     * buttons pass 4 and 3, so the codes do not follow the order of the branches.
     */
    public void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.scale_default) {
            videoView.setScreenScaleType(0);
        } else if (id == R.id.scale_169) {
            videoView.setScreenScaleType(1);
        } else if (id == R.id.scale_43) {
            videoView.setScreenScaleType(2);
        } else if (id == R.id.scale_original) {
            videoView.setScreenScaleType(4);
        } else if (id == R.id.scale_match_parent) {
            videoView.setScreenScaleType(3);
        } else if (id == R.id.scale_center_crop) {
            videoView.setScreenScaleType(5);
        } else if (id == R.id.speed_0_5) {
            videoView.setSpeed(0.5f);
        } else if (id == R.id.speed_0_75) {
            videoView.setSpeed(0.75f);
        } else if (id == R.id.speed_1_0) {
            videoView.setSpeed(1.0f);
        } else if (id == R.id.speed_1_5) {
            videoView.setSpeed(1.5f);
        } else if (id == R.id.speed_2_0) {
            videoView.setSpeed(2.0f);
        } else if (id == R.id.screen_shot) {
            ImageView imageView = (ImageView) findViewById(R.id.iv_screen_shot);
            // Shows the captured frame in iv_screen_shot instead of only taking it.
            imageView.setImageBitmap(videoView.doScreenShot());
        } else if (id == R.id.mirror_rotate) {
            // An even count passes true and an odd count passes false, so starting from 0 the
            // first click passes true, the second false, and so on.
            videoView.setMirrorRotation(mirrorToggleCount % 2 == 0);
            mirrorToggleCount++;
        }
    }

    public int mirrorToggleCount = 0;

    /**
     * Marks whichever of the five entries exactly equals the current speed, so 1.5f checks "1.5x";
     * a speed outside the list leaves none checked.
     */
    public final void showSpeedMenu(View anchorView) {
        float currentSpeedFactor = videoView.getSpeed();
        ArrayList<PopupMenuItem> menuItem = new ArrayList<>();
        menuItem.add(new PopupMenuItem("1x", currentSpeedFactor==1));
        menuItem.add(new PopupMenuItem("1.5x", currentSpeedFactor==1.5f));
        menuItem.add(new PopupMenuItem("2x", currentSpeedFactor==2));
        menuItem.add(new PopupMenuItem("0.5x", currentSpeedFactor==0.5f));
        menuItem.add(new PopupMenuItem("0.75x", currentSpeedFactor==0.75f));

        PopupMenu.Builder builder = new PopupMenu.Builder(this);
        builder.menuItems.addAll(menuItem);
        builder.autoDismiss=true;
        // Clicks go to onSpeedItemSelected, which parses the entry's title rather than using its
        // position.
        builder.onMenuItemClickListener=(position,item)->onSpeedItemSelected(position,item);
        builder.showBackground=false;
        com.skydoves.powermenu.OooO00o_2 powerMenu = builder.build();

        // Offsets are half the anchor's width minus powerMenu.OoooOoO(), and minus half its height
        // minus powerMenu.OooO0Oo(); for a 100×40 anchor that is 50 minus the first value and −20
        // minus the second.
        powerMenu.o0000oo0(anchorView, anchorView.getMeasuredWidth()/2 - powerMenu.OoooOoO(),
                - anchorView.getMeasuredHeight()/2  - powerMenu.OooO0Oo());
    }

    /**
     * A "screen shot" title only captures a frame and does not display it; titles ending in "x"
     * lose that suffix and are parsed, so "0.75x" gives 0.75f. Any other title is ignored.
     */
    public final void onSpeedItemSelected(int position,PopupMenuItem item){
        String speedString = item.title.toString();
        if ("screen shot".equals(speedString)) {
            videoView.doScreenShot();
            return;
        }
        if (speedString.endsWith("x")) {
            float speedFactor;

            // drop the trailing "x"
            speedString = speedString.substring(0, speedString.length() - 1);
            try {
                speedFactor = Float.parseFloat(speedString);
            }catch (NumberFormatException e){
                // An unparsable title falls back to normal speed rather than leaving the speed
                // unchanged.
                speedFactor = 1;
                e.printStackTrace();
            }catch (Exception e){
                speedFactor = 1;
                e.printStackTrace();
            }
            videoView.setSpeed(speedFactor);
            return;
        }

    }

    @Override
    public void onRequestError(Request request, Bundle result, int int1) {

    }

    @Override
    public void onRequestFinished(Request request, Bundle bundle) {
        if(request==null){
            return;
        }

        switch(request.requestType){
            // file property result
            case 103: {
                // With no bundle no fragment is created, so the request finishes silently.
                if (bundle != null) {
                    String fileName = bundle.getString("string");
                    String filePath = bundle.getString("filePath");
                    ParcelUuid fileUuid = (ParcelUuid) bundle.getParcelable("filePathList");
                    FragmentManager fm = getSupportFragmentManager();
                    FilePropertyFragment fpf = FilePropertyFragment.newInstance(fileName, filePath, fileUuid);
                    byte[] bitmapBytes = bundle.getByteArray("key_file_exif");
                    String directoryName = bundle.getString("key_file_location_path");
                    String innerPath = bundle.getString("key_file_location_inner_path");
                    // Size and modification time are turned into display strings with this context
                    // before reaching the fragment.
                    String formattedSize = FileUtil.formatFileSize(this, bundle.getLong("key_file_length"));
                    String formattedLastModifiedTime = ActivityUtil.formatDateTime(this, bundle.getLong("key_lastModifiedTime"));
                    String md5 = bundle.getString("key_file_md5");
                    String sha = bundle.getString("key_file_sha1");
                    String mime = bundle.getString("key_file_type");

                    // Permission and hidden flags are read only for a single file; otherwise the
                    // fragment keeps whatever it holds by default.
                    boolean isSingle = bundle.getBoolean("key_file_isSingle");

                    fpf.setSingle(isSingle);

                    if (isSingle) {
                        boolean canRead = bundle.getBoolean("key_file_canRead");
                        boolean canWrite = bundle.getBoolean("key_file_canWrite");
                        boolean canExecute = bundle.getBoolean("key_file_canExecute");
                        boolean ishidden = bundle.getBoolean("key_file_isHidden");
                        fpf.setCanRead(canRead);
                        fpf.setCanWrite(canWrite);
                        fpf.setCanExecute(canExecute);
                        fpf.setHidden(ishidden);
                    }

                    fpf.setFileType(mime);
                    fpf.setFileDetails(directoryName, innerPath, formattedSize, formattedLastModifiedTime, md5, sha, bitmapBytes);
                    // The fragment manager and the tag "property" are handed to the fragment's
                    // Oooo0OO.
                    fpf.Oooo0OO(fm, "property");
                }

            }break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The configuration goes in before super.onCreate so it is already set when the base
        // class's creation logic runs. It uses the IJK player factory, turns logging off and
        // allows playback on a mobile network.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build()
        );
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vplayer;
    }

    @Override
    public void initViews() {

        // videoView is assigned here, and the click, speed and menu handlers all dereference it.
        videoView=(BaseVideoView)findViewById(R.id.player);

        toolbar=(Toolbar)findViewById(R.id.toolbar);

        if(toolbar !=null){
            toolbar.setTitle(R.string.video_player);
            toolbar.setElevation(0);
            setSupportActionBar(toolbar);
            // The navigation icon comes from the theme's up indicator only when a drawer toggle
            // delegate is available.
            ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
            if (drawerToggleDelegate != null) {
                toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
            }
        }

        Intent intent=getIntent();
        if(intent != null){
            String title;
            StandardVideoController controller = new StandardVideoController(this, null);
            controller.setEnableOrientation(true);
            PrepareView prepareView = new PrepareView(this);
            ImageView thumb = (ImageView) prepareView.findViewById(xyz.doikki.videocontroller.R.id.thumb);
            Glide.OooOOOo(this).OooOO0O(this).OooOOO(R.drawable.loading_video).o000o000(thumb);
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(this));
            controller.addControlComponent(new ErrorView(this, null));
            TitleView titleView = new TitleView(this);
            controller.addControlComponent(titleView);
            titleView.setMoreListener((v) -> showSpeedMenu(v));
            // A live stream gets LiveControlView and loses seeking through
            // setCanChangePosition(!isLive); anything else gets VodControlView with seeking
            // enabled.
            boolean isLive = intent.getBooleanExtra("isLive", false);
            View layout;
            if (isLive) {
                layout = new LiveControlView(this);
            } else {
                layout = new VodControlView(this);
            }
            controller.addControlComponent((IControlComponent) layout);
            controller.addControlComponent(new GestureView(this));
            controller.setCanChangePosition(!isLive);

            title=intent.getStringExtra("title");
            videoView.setVideoController(controller);
            if(FeatureFlags.isEdgeToEdgeEnabled()){
                // In edge-to-edge mode the control bar takes left, bottom and right margins from
                // the insets, leaving the top untouched. Returning CONSUMED stops those insets
                // from reaching its children.
                ViewCompat.setOnApplyWindowInsetsListener(layout, new OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {

                        OooOO0o_2 systemBarInsets = insets.OooO0o(519);


                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        mlp.leftMargin = systemBarInsets.OooO00o;
                        mlp.bottomMargin = systemBarInsets.OooO0Oo;
                        mlp.rightMargin = systemBarInsets.OooO0OO;
                        v.setLayoutParams(mlp);

                        return WindowInsetsCompat.CONSUMED;
                    }
                });
            }
            // The key is the same string as EXTRA_PATH.
            filePath = intent.getStringExtra("path");

            fileUri = intent.getData();
            String path=null;
            if(BaseFileUtil.isLocalFile(filePath)){
                try {
                    fileUri=Uri.fromFile(new File(filePath));
                }catch (Exception e){
                    e.printStackTrace();
                }
                path=fileUri.toString();
                Log.i(TAG,"path: "+ filePath);
                if(TextUtils.isEmpty(title))
                    title=fileUri.getPath();
                videoView.setUrl(path);

            }else if(fileUri != null){
                path=fileUri.toString();
                if(TextUtils.isEmpty(title))
                    title=fileUri.getPath();
                videoView.setUrl(path);
                if(TextUtils.isEmpty(filePath)) filePath=fileUri.getPath();
            }

            // With neither source, path stays null: the subtitle is not set and the title may be
            // null.
            setToolbarTitle(title);
            if(path != null)
                setTitleAndSubtitle(title,path);
            titleView.setTitle(title);
            ActionBar actionBar=getSupportActionBar();
            if(actionBar != null){
                actionBar.OoooO0O(true);

                actionBar.o0ooOO0(title);


                // The light theme gets a fully transparent bar. Otherwise 0x66000000 | 0x00FFFFFF
                // gives 0x66FFFFFF, white at an alpha of 102/255, about 40%.
                if(isLightTheme){
                    actionBar.Oooo0oO(new ColorDrawable(0x00ffffff));
                    actionBar.OoooOOo(false);
                    actionBar.OoooOOo(true);
                    actionBar.OoooOOo(false);
                } else {
                    actionBar.Oooo0oO(new ColorDrawable(0x66000000 | 0x00FFFFFF));
                    actionBar.OoooOOo(false);
                    actionBar.OoooOOo(true);
                }
            }

            // Playback is started even when no URL was set above.
            videoView.start();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // ID 7 is the only custom item and is what onOptionsItemSelected checks for.
        menu.add(0, 7, 0, R.string.property);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Any exception from building the File or checking it is swallowed and leaves isExist
        // false. A missing file then falls through to the superclass instead of sending a request.
        if (itemId == 7) {
            boolean isExist=false;
            File file=null;
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    file = new File(filePath);
                    isExist = file.exists();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            if(isExist){
                Request request = ArchiveRequestFactory.createPropertyRequest(file.getAbsolutePath(), null);
                sendRequest(request);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
