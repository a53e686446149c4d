/*
 * Acts as a nearly invisible host screen that either shows the floating overlay windows or gets
 * screen-capture consent and passes it to CaptureService. When the launch Intent has "float" set
 * to true, onCreate adds the indicator, video and panel views held by AreaSelector.instance to
 * the window manager, or asks for overlay permission, and returns without requesting capture.
 * Otherwise onCreate stores the "rectF" and "image" extras in cropRect and captureImage, writes
 * the current screen size into the shared ScreenSize.size point, and starts the system capture
 * prompt with request code 8080. onActivityResult reads those two fields back, so they carry state
 * from onCreate to the result. On approval it starts CaptureService in the foreground and notifies
 * AreaSelector. Every path ends in finish().
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import callback.FolderOpsCallback;
import capture.CaptureService;
import app.event.ComponentWrapper;
import app.areaselector.CropRectRunnable;
import floating.PermissionCallback;
import app.areaselector.AreaSelector;
import overlay.OverlayHelper;
import overlay.PermissionHelper;
import screen.ScreenInfo;
import screen.ScreenSize;

import cn.talbetor.common.PermissionRequest;
import cn.talbetor.common.SdkVersions;

import com.tellevo.base.EventReporter;
import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.file.vFISHv;
import com.tellevo.screenrecorder.view.CaptureOverlayView;
import com.tellevo.screenrecorder.view.IndicatorLayout;
import com.topjohnwu.superuser.internal.i;

import java.lang.ref.WeakReference;

public final class AlphaActivity extends Activity {
  /**
   * Crop region from the "rectF" launch extra. It is null when the extra is absent, and then no
   * "rectF" extra is passed on to CaptureService.
   */
  public RectF cropRect;

  /**
   * Set from the "image" extra, default false. It picks the event code (50003 when true, 50001
   * when false) and is passed on to CaptureService as "image".
   */
  public boolean captureImage;

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // 8080 is the request code used by startActivityForResult in onCreate. Any other code skips
    // straight to the super call.
    if (requestCode == 8080) {
      if (resultCode == android.app.Activity.RESULT_OK) {
        if (this.captureImage) {
          EventReporter.report(50003, ComponentWrapper.getInstance());
        } else {
          EventReporter.report(50001, ComponentWrapper.getInstance());
        }
        // The projection grant Intent from the system prompt is passed on whole under "data", so
        // the service receives the user's consent together with the crop and image settings.
        Intent intent = new Intent(this, CaptureService.class);
        intent.putExtra("data", data);
        RectF cropRect = this.cropRect;
        if (cropRect != null) {
          intent.putExtra("rectF", cropRect);
        }
        intent.putExtra("image", this.captureImage);
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        startForegroundService(intent);
        if (this.captureImage) {
          AreaSelector listener = AreaSelector.instance;
          if (listener != null) {
            listener.showSelection();
          }
        } else {
          AreaSelector listener = AreaSelector.instance;
          if (listener != null) {
            listener.showSelection();
          }
        }
        finish();
      } else {
        // Any result other than RESULT_OK, such as the user declining, is only logged. The
        // activity closes without starting the service.
        Log.i("AlphaActivity", "onActivityResult: " + resultCode);
        finish();
      }
    }
    // Runs for every request code, after this activity has handled 8080.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    LinearLayout view = new LinearLayout(this);
    // A view not yet attached has no layout params, so this block is normally skipped. The -1
    // values equal MATCH_PARENT.
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.width = -1;
      layoutParams.height = -1;
    }
    // -1 is 0xFFFFFFFF, opaque white. With alpha 0.5 the screen shows only a faint veil while the
    // system prompt or the overlay appears.
    view.setBackgroundColor(-1);
    view.setAlpha(0.5f);
    setContentView(view);

    Intent intent = this.getIntent();
    if (intent != null) {

      // "float" chooses the overlay path. When it is true, the capture request below is never
      // reached.
      boolean useFloatBool = intent.getBooleanExtra("float", false);
      boolean recIconBool = intent.getBooleanExtra("recording", false);
      int captureState = CaptureService.state;

      if (useFloatBool) {
        if (Settings.canDrawOverlays(vFISHv.getInstance())) {
          AreaSelector overlay = AreaSelector.instance;
          // Locking AreaSelector.instance stops two launches from adding the same views at
          // once. Overlay permission is checked again inside the lock because it may have been
          // revoked since the outer check.
          synchronized (overlay) {
            AreaSelector progressListener = overlay;
            if (!Settings.canDrawOverlays(vFISHv.getInstance())) {
              PermissionHelper.showPermissionDialog(this, new PermissionRequest(2), null);
            } else if (!progressListener.added) {
              // Only the indicator and video params get the SDK-dependent i.A or i.u call. The
              // panel params are used as they are.
              if (SdkVersions.useNewOverlayType()) {
                i.A(progressListener.fullScreenParams);
                i.A(progressListener.controlLayoutParams);
              } else if (SdkVersions.useLegacyOverlayType()) {
                i.u(progressListener.fullScreenParams);
                i.u(progressListener.controlLayoutParams);
              }

              try {
                // Views are added in the order indicator, video, panel. After 900 ms an
                // CropRectRunnable in mode 0 is posted on the capture overlay view.
                progressListener.windowManager.addView((IndicatorLayout) progressListener.selectorBinding.root, progressListener.fullScreenParams);
                progressListener.windowManager.addView((FakeVideoView) progressListener.controlBinding.owner, progressListener.controlLayoutParams);
                progressListener.windowManager.addView((LinearLayout) progressListener.controlPanelBinding.rootLayout, progressListener.buttonLayoutParams);
                CaptureOverlayView captureOverlay = (CaptureOverlayView) progressListener.selectorBinding.overlay;
                captureOverlay.postDelayed(new CropRectRunnable(progressListener, 0), 900L);
              } catch (Exception e) {
                // The views are already attached, so only their layouts are refreshed.
                progressListener.windowManager.updateViewLayout((IndicatorLayout) progressListener.selectorBinding.root, progressListener.fullScreenParams);
                progressListener.windowManager.updateViewLayout((FakeVideoView) progressListener.controlBinding.owner, progressListener.controlLayoutParams);
                progressListener.windowManager.updateViewLayout((LinearLayout) progressListener.controlPanelBinding.rootLayout, progressListener.buttonLayoutParams);
              }

              // Set in both the add and the update case. A mode 1 CropRectRunnable follows 100 ms
              // later on the indicator layout.
              progressListener.added = true;
              ((IndicatorLayout) progressListener.selectorBinding.root).postDelayed(new CropRectRunnable(progressListener, 1), 100L);
            }
          }

          if (SdkVersions.needsOverlayHelper()) {
            OverlayHelper.onOverlayShown(this);
          }

          // The activity finishes once overlay permission is granted, even when the views were
          // already marked as shown and nothing was added.
          finish();
          Log.e("AlphaActivity", "checkFloatWindowPermission true finish");
        } else {
          // Without overlay permission a dialog with a PermissionCallback and a
          // FolderOpsCallback(4) is shown. The activity stays open for it.
          PermissionHelper.showPermissionDialog(this, new PermissionCallback(this, 2), new FolderOpsCallback(4, this));
        }
        return;
      }
    }
    Intent launchIntent = this.getIntent();
    if (launchIntent != null) {
      // getParcelableExtra returns null when "rectF" is missing, which leaves cropRect null.
      this.cropRect = (RectF) launchIntent.getParcelableExtra("rectF");
      this.captureImage = launchIntent.getBooleanExtra("image", false);
      new WeakReference<>(this);
      MediaProjectionManager projectionManager = this.getSystemService(MediaProjectionManager.class);
      DisplayMetrics metrics = new DisplayMetrics();
      this.getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(metrics);
      Log.i("CropScrCapture", "densityDpi: " + metrics.densityDpi);
      new ScreenInfo();
      // ScreenSize.size is a shared Point that is changed in place below, so other readers see the
      // measured size.
      Point screenSize = ScreenSize.size;
      WindowManager windowManager = (WindowManager) this.getSystemService("window");
      if (windowManager != null) {
        DisplayMetrics realMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        if (display != null) {
          int sdkInt = Build.VERSION.SDK_INT;
          // Real metrics cover the whole display, system bars included, not only the app's window
          // area.
          display.getRealMetrics(realMetrics);
          int horizontalSize = realMetrics.widthPixels;
          int verticalSize = realMetrics.heightPixels;
          // On API 30 and above each side takes the larger of the real metrics and the maximum
          // window bounds. Example: real 1080x2340 and bounds 1080x2400 give 1080x2400.
          if (sdkInt >= 30) {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            int defaultWidth = bounds.width();
            int defaultHeight = bounds.height();
            Log.i("Util", "getScreenSize: " + defaultWidth + "x" + defaultHeight + " " + horizontalSize + "x" + verticalSize);

            if (defaultWidth > horizontalSize) {
              horizontalSize = defaultWidth;
            }

            if (defaultHeight > verticalSize) {
              verticalSize = defaultHeight;
            }
          }

          // The product is computed in long so large sizes cannot overflow int. If either side is
          // 0, the area is not positive and the shared point keeps its earlier value.
          long sqlSize = (long) horizontalSize * verticalSize;

          if ( 0L < sqlSize ) {
            screenSize.set(horizontalSize, verticalSize);
          }
        }
      }

      int ratio = screenSize.y / screenSize.x;
      Log.d("CropScrCapture", "Start requestScreenCapture");
      Intent captureIntent;
      // On API 34 and above the prompt is created with a user-choice config, so the user picks
      // what is captured instead of being offered only a fixed full-screen capture.
      if (Build.VERSION.SDK_INT >= 34) {
        captureIntent = projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForUserChoice());
      } else {
        captureIntent = projectionManager.createScreenCaptureIntent();
      }

      // The outcome arrives in onActivityResult under request code 8080.
      this.startActivityForResult(captureIntent, 8080);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  public static final int DEFAULT_INT;
  public static final int DEFAULT_ZERO = 0;

  static {
    DEFAULT_INT = 0;
  }
}
