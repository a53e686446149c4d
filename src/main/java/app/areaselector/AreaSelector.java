package app.areaselector;

import android.app.ActivityManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.App;
import com.tellevo.file.floatwindow.FakeVideoView;
import com.tellevo.screenrecorder.view.CaptureOverlayView;
import com.tellevo.screenrecorder.view.IndicatorLayout;
import com.tellevo.uilib.R;

import app.holder.SelectorBinding;
import app.holder.TaskHelper;

import app.util3.ScreenUtils;

import app.support5.ViewFinder;

import crash.upload.ControlPanelBinding;

import cn.talbetor.common.AppUtils;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;

import app.dispatch5.Dispatcher;

import app.touch.TouchForwarder;

import app.editor.RetryFunction;

import app.crop.CropListener;

import app.session.CaptureSession;

import app.callback.Callbacks;

import app.stream.EventStream;

import app.scheduler.UiSchedulers;

public final class AreaSelector implements ComponentCallbacks {
    /**
     * Written by the constructor from the corner-touch-threshold dimension, in the same statement
     * that sets the overlay's cornerTouchThreshold, so the static and the view hold the same pixel
     * value.
     */
    public static int touchThreshold;
    /**
     * Created during class initialization, so the first use of the class runs the whole
     * constructor, including layout inflation from App.getInstance().
     */
    public static final AreaSelector instance = new AreaSelector();
    public static App app;
    /** The same application, under the name SettingsClickListener reads it by; set together with app. */
    public static App application;

    /**
     * The indicator draws this rectangle, and in the selection state it also sets the selector
     * window's position and size.
     */
    public final Rect selectionBounds; // selection rect widened by the indicator stroke

    /**
     * Layout of the selector window. Its width and height are MATCH_PARENT in the editing state
     * and the size of selectionBounds in the selection state. Its flags include NOT_TOUCHABLE, so
     * touches fall through to whatever lies below.
     */
    public final WindowManager.LayoutParams fullScreenParams;

    /**
     * Checked before each updateViewLayout call here; while false, layout methods only change the
     * LayoutParams fields.
     */
    public boolean added;
    public final ControlPanelBinding controlPanelBinding; // button window UI
    /**
     * Scratch rectangle reused by calculateAnchorPosition to hold the control window's bounds
     * without allocating on each call.
     */
    public final Rect intersectRect;
    /**
     * The chosen area, read when building selectionBounds, when clamping the panel anchor and when
     * swapping dimensions on rotation.
     */
    public final RectF selectionRect;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView stopButton;
    public final AppCompatImageView confirmButton;
    public final AppCompatImageView cropScreenButton;

    /**
     * Params for the draggable control window; buttonLayoutParams below belong to the button panel
     * whose root is controlPanelBinding.rootLayout.
     */
    public final WindowManager.LayoutParams controlLayoutParams;
    public final WindowManager.LayoutParams buttonLayoutParams;

    public final WindowManager windowManager;

    /**
     * The session subscribed to path-rename events in the constructor, kept so that subscription
     * can be reached afterwards.
     */
    public final CaptureSession subscription;

    public final SelectorBinding selectorBinding; // selection overlay window UI

    /**
     * True in the editing state and false after showSelection. onConfigurationChanged only
     * restores the full-screen layout while it is true.
     */
    public boolean controlsVisible;
    /**
     * A Configuration orientation value. It starts at 1 (portrait) until read from resources, and
     * calculateAnchorPosition uses side placement only when it is not 1.
     */
    public int orientation;
    public int statusBarHeight;

    /**
     * Starts as a copy of AppUtils.defaultScreenSize and is replaced only by updateScreenSize,
     * which ignores sizes with no area.
     */
    public final Point screenSize;

    /**
     * Wraps the draggable control window's view, which also receives the crop overlay through
     * setOverview.
     */
    public final TaskHelper controlBinding;

    /**
     * The construction order matters. Screen size and orientation are read before any window
     * params are set. The control panel binding must exist before its listeners are attached, and
     * the selector binding must exist before the control view is linked to its overlay.
     */
    public AreaSelector() {
        this.intersectRect = new Rect();
        this.selectionBounds = new Rect();
        this.statusBarHeight = 0;
        this.added = false;
        this.orientation = 1;
        this.controlsVisible = true;
        this.screenSize = new Point(AppUtils.defaultScreenSize);
        this.selectionRect = new RectF();
        this.fullScreenParams = new WindowManager.LayoutParams();
        this.controlLayoutParams = new WindowManager.LayoutParams();
        this.buttonLayoutParams = new WindowManager.LayoutParams();
        app = App.getInstance();
        AreaSelector.application = app;
        // Runs before the orientation read, so screenSize reflects the current display and not
        // only the default.
        updateScreenSize();
        App application = app;
        if (application != null) {
            Resources resources = application.getResources();
            if (resources != null) this.orientation = resources.getConfiguration().orientation;
        }
        this.windowManager = app.getSystemService(WindowManager.class);
        App application3 = app;
        if (application3 != null) {
            this.statusBarHeight = ScreenUtils.getStatusBarHeight(application3);
            ScreenUtils.getNavigationBarHeight(app);
        }
        //Control window ui
        View controlView = LayoutInflater.from(app).inflate(com.tellevo.file.R.layout.layout_float_window_ctrl_button, null, false);
        // Look up every required child view; the first one missing is reported
        ControlPanelBinding panelBinding = null;
        // missingId always holds the ID being looked up, so when a lookup fails the exception
        // names that view. For example, if confirm is absent, the chain stops with missingId equal
        // to R.id.confirm.
        int missingId = com.tellevo.file.R.id.close;
        AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildView(controlView, missingId);
        if (close != null) {
            missingId = com.tellevo.file.R.id.confirm;
            AppCompatImageView confirm = (AppCompatImageView) ViewFinder.findChildView(controlView, missingId);
            if (confirm != null) {
                missingId = com.tellevo.file.R.id.cropScreenImg;
                AppCompatImageView cropScreen = (AppCompatImageView) ViewFinder.findChildView(controlView, missingId);
                if (cropScreen != null) {
                    missingId = com.tellevo.file.R.id.drag;
                    // The drag and mic views are only checked for presence; neither is stored in
                    // the binding.
                    if (ViewFinder.findChildView(controlView, missingId) != null) {
                        missingId = com.tellevo.file.R.id.dragableView;
                        FakeVideoView dragableView = (FakeVideoView) ViewFinder.findChildView(controlView, missingId);
                        if (dragableView != null) {
                            missingId = com.tellevo.file.R.id.mic;
                            if (ViewFinder.findChildView(controlView, missingId) != null) {
                                missingId = com.tellevo.file.R.id.setting;
                                AppCompatImageView setting = (AppCompatImageView) ViewFinder.findChildView(controlView, missingId);
                                if (setting != null) {
                                    missingId = com.tellevo.file.R.id.stop;
                                    AppCompatImageView stop = (AppCompatImageView) ViewFinder.findChildView(controlView, missingId);
                                    if (stop != null) {
                                        panelBinding = new ControlPanelBinding((LinearLayout) controlView, close, confirm,
                                                cropScreen, dragableView, setting, stop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null binding means the nested chain stopped early, and the throw reports the ID
        // reached.
        if (panelBinding == null) {
            String resourceName = controlView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.controlPanelBinding = panelBinding;
        {// Init control window layout params

            WindowManager.LayoutParams controlParams = this.buttonLayoutParams;
            controlParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            // No NOT_TOUCHABLE here, so the panel receives taps. NOT_FOCUSABLE keeps key focus
            // away from the panel, and NOT_TOUCH_MODAL passes touches outside it to the windows
            // behind.
            controlParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            controlParams.format = PixelFormat.RGBA_8888;
            controlParams.windowAnimations = android.R.style.Animation_Translucent;
            controlParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlParams.gravity = Gravity.START | Gravity.TOP;
            // Starts the panel below the status bar. When no App is available, a fixed 144-pixel
            // offset is used instead.
            if (app == null) controlParams.y = 144;
            else controlParams.y = ScreenUtils.getStatusBarHeight(app);
            ((FakeVideoView) this.controlPanelBinding.dragableView).setOnTouchHandler(new Dispatcher(18, this));
            ((AppCompatImageView) this.controlPanelBinding.settingButton).setOnClickListener(new SettingsClickListener());
        }
        View selectorView = LayoutInflater.from(app).inflate(com.tellevo.file.R.layout.layout_float_window_selector, null, false);
        IndicatorLayout selectorRoot = (IndicatorLayout) selectorView;
        int selectOverlayViewId = com.tellevo.file.R.id.selectOverlayView;
        // The selector layout's root is cast to IndicatorLayout, and the same root fills both the
        // root and indicator slots of the binding.
        CaptureOverlayView selectOverlayView = (CaptureOverlayView) ViewFinder.findChildView(selectorView, selectOverlayViewId);
        if (selectOverlayView == null) {
            String resourceName = selectorView.getResources().getResourceName(selectOverlayViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.selectorBinding = new SelectorBinding(8, selectorRoot, selectorRoot, selectOverlayView);
        {
            CaptureOverlayView overlayView = (CaptureOverlayView) this.selectorBinding.overlay;
            Context ctx = overlayView.getContext();
            Resources resources2 = ctx.getResources();
            // No AttributeSet is passed, so each attribute comes from the context theme or falls
            // back to the resource default given in each call.
            TypedArray ta = ctx.obtainStyledAttributes(R.styleable.overlay_RectView);
            {
                overlayView.circleDimmedLayer = ta.getBoolean(R.styleable.overlay_RectView_overlay_circle_dimmed_layer, false);
                overlayView.dimmedColor = ta.getColor(R.styleable.overlay_RectView_overlay_dimmed_color, overlayView.getResources().getColor(R.color.overlay_color_default_dimmed));
                Paint localPaint = overlayView.dimmedStrokePaint;
                localPaint.setColor(overlayView.dimmedColor);
                localPaint.setStyle(Paint.Style.STROKE);
                localPaint.setStrokeWidth(1f);

                // The frame stroke width also sets the corner stroke at three times its size; for
                // example, a 2 px frame gives 6 px corners.
                int stokeWidth = ta.getDimensionPixelSize(R.styleable.overlay_RectView_overlay_frame_stroke_size, overlayView.getResources().getDimensionPixelSize(R.dimen.overlay_default_crop_frame_stoke_width));
                int stokeColor = ta.getColor(R.styleable.overlay_RectView_overlay_frame_color, overlayView.getResources().getColor(R.color.overlay_color_default_crop_frame));

                Paint paint = overlayView.cropFramePaint;
                paint.setStrokeWidth(stokeWidth);
                paint.setColor(stokeColor);
                paint.setStyle(Paint.Style.STROKE);

                paint = overlayView.cropFrameCornersPaint;
                paint.setStrokeWidth(stokeWidth * 3);
                paint.setColor(stokeColor);
                paint.setStyle(Paint.Style.STROKE);

                overlayView.showCropFrame = ta.getBoolean(R.styleable.overlay_RectView_overlay_show_frame, true);

                stokeWidth = ta.getDimensionPixelSize(R.styleable.overlay_RectView_overlay_grid_stroke_size, overlayView.getResources().getDimensionPixelSize(R.dimen.overlay_default_crop_grid_stoke_width));
                stokeColor = ta.getColor(R.styleable.overlay_RectView_overlay_grid_color, overlayView.getResources().getColor(R.color.overlay_color_default_crop_grid));

                paint = overlayView.cropGridPaint;
                paint.setStrokeWidth(stokeWidth);
                paint.setColor(stokeColor);
                overlayView.cropGridRowCount = ta.getInt(R.styleable.overlay_RectView_overlay_grid_row_count, 2);
                overlayView.cropGridColumnCount = ta.getInt(R.styleable.overlay_RectView_overlay_grid_column_count, 2);
                overlayView.showCropGrid = ta.getBoolean(R.styleable.overlay_RectView_overlay_show_grid, true);
            }
            // The TypedArray must be recycled after the last read and must not be touched
            // afterwards.
            ta.recycle();

            // These explicit setters run after the styled values and replace several of them. For
            // example, the grid colour set here to -1 is replaced at the later setCropGridColor
            // call, which wins.
            overlayView.setFreestyleCropMode(1);
            overlayView.setCropGridColor(-1);
            overlayView.setDimmedColor(resources2.getColor(com.tellevo.file.R.color.crop_capture_dimmed, null));
            overlayView.setCircleDimmedLayer(false);
            overlayView.setShowCropGrid(false);
            overlayView.setShowCropFrame(true);
            overlayView.setCropFrameColor(resources2.getColor(com.tellevo.file.R.color.orange, null));
            overlayView.setCropFrameStrokeWidth(ctx.getResources().getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_frame_stoke_width));
            overlayView.setCropGridCornerColor(resources2.getColor(com.tellevo.file.R.color.md_blue, null));
            overlayView.setCropRectMinSize(resources2.getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_rect_min_size));
            overlayView.setCropRectCornerTouchAreaLineLength(resources2.getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_rect_corner_touch_area_line_length));
            overlayView.setCropFrameCornersStrokeSize(resources2.getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_frame_corners_stoke_width));
            // The chained assignment stores one pixel value in both the static touchThreshold and
            // the view's threshold field.
            overlayView.cornerTouchThreshold = touchThreshold = resources2.getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_rect_corner_touch_threshold);
            overlayView.setCropGridRowCount(2);
            overlayView.setCropGridColumnCount(2);
            overlayView.setCropGridColor(resources2.getColor(R.color.overlay_color_default_crop_grid, null));
            overlayView.setCropGridStrokeWidth(ctx.getResources().getDimensionPixelSize(com.tellevo.file.R.dimen.capture_overlay_crop_grid_stoke_width));
            overlayView.setTargetAspectRatio(2.8f);
            ((CaptureOverlayView) this.selectorBinding.overlay).setOverlayViewChangeListener(new OverlayCropHandler(this));
        }
        // Shortcuts to the panel buttons, used when showControls and showSelection toggle
        // visibility.
        this.closeButton = (AppCompatImageView) this.controlPanelBinding.closeButton;
        this.confirmButton = (AppCompatImageView) this.controlPanelBinding.confirmButton;
        this.cropScreenButton = (AppCompatImageView) this.controlPanelBinding.cropScreenButton;
        this.stopButton = (AppCompatImageView) this.controlPanelBinding.stopButton;
        this.stopButton.setOnClickListener(new NoOpClickListener(this));
        this.closeButton.setOnClickListener(new HideOverlayClickListener(this));
        this.confirmButton.setOnClickListener(new VideoCaptureClickListener(this));
        // Confirm starts video capture and crop-screen takes a screenshot. Close hides the
        // overlay, and stop gets a listener that takes no action.
        this.cropScreenButton.setOnClickListener(new ScreenshotClickListener(this));
        {
            WindowManager.LayoutParams screenParams = this.fullScreenParams;
            screenParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            // The selector window is non-touchable, so while it covers the screen, input still
            // reaches the control window and the apps beneath.
            screenParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            screenParams.format = PixelFormat.RGBA_8888;
            screenParams.windowAnimations = android.R.style.Animation_Translucent;
            screenParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            screenParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            screenParams.gravity = Gravity.START | Gravity.TOP;
            screenParams.x = 0;
            screenParams.y = 0;
        }
        View controlRoot = LayoutInflater.from(app).inflate(com.tellevo.file.R.layout.layout_float_window_control, null, false);
        if (controlRoot == null) {
            throw new NullPointerException("rootView");
        }
        // The same inflated root fills both TaskHelper slots, so store and owner refer to one
        // FakeVideoView.
        this.controlBinding = new TaskHelper((FakeVideoView) controlRoot, (FakeVideoView) controlRoot);
        ((FakeVideoView) this.controlBinding.store).setOnTouchHandler(new TouchForwarder(16, this));
        {
            // The control window starts at the top-left origin with wrap-content size.
            WindowManager.LayoutParams controlParams = this.controlLayoutParams;
            controlParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            controlParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            controlParams.format = PixelFormat.RGBA_8888;
            controlParams.windowAnimations = android.R.style.Animation_Translucent;
            controlParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlParams.gravity = Gravity.START | Gravity.TOP;
            controlParams.x = 0;
            controlParams.y = 0;
            ((FakeVideoView) this.controlBinding.store).setOverview((CaptureOverlayView) this.selectorBinding.overlay);
            // Rename events are re-delivered through the UI scheduler before they reach the
            // capture session.
            rxoperators.ObserveOnObservable observableF = ActionDispatcher.getInstance().getProvider(PathRenamedEvent.class).observeOn(UiSchedulers.mainThread());
            // A second OverlayCropHandler, separate from the one registered as the overlay's
            // change listener.
            OverlayCropHandler overlayCropHandler = new OverlayCropHandler(this);
            RetryFunction retryFunction = new RetryFunction(10);
            CaptureSession captureSession = new CaptureSession(overlayCropHandler, retryFunction, Callbacks.defaultAction);
            observableF.subscribe(captureSession);
            this.subscription = captureSession;
        }
    }

    /**
     * reqGlEsVersion packs the major version in the upper 16 bits and the minor version in the
     * lower 16, so 0x00020000 means ES 2.0. A device reporting 0x00030002 (3.2) passes. A missing
     * ActivityManager or configuration returns false.
     */
    public static boolean checkOpenGlSupport(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        ConfigurationInfo deviceConfigurationInfo = null;
        if (activityManager != null)
            deviceConfigurationInfo = activityManager.getDeviceConfigurationInfo();
        return deviceConfigurationInfo != null && deviceConfigurationInfo.reqGlEsVersion >= 0x00020000;
    }

    /**
     * Returns null when there is no panel binding or when the panel does not overlap the control
     * window; otherwise it returns the new top-left corner for the panel. The control window's
     * rectangle comes from its params' width and height, while the panel uses its laid-out view
     * size.
     */
    public Point calculateAnchorPosition(boolean updateLayoutParams) {
        if (this.controlPanelBinding == null)
            return null;
        //计算control window在hole中左中右上下位置
        WindowManager.LayoutParams controlParams = this.controlLayoutParams;
        int controlLeft = controlParams.x;
        int controlTop = controlParams.y;
        int controlRight = controlParams.width + controlLeft;
        int controlBottom = controlParams.height + controlTop;
        Rect intersectRect1 = this.intersectRect;
        intersectRect1.set(controlLeft, controlTop, controlRight, controlBottom);
        WindowManager.LayoutParams buttonParams = this.buttonLayoutParams;
        int buttonLeft = buttonParams.x;
        int buttonRight = ((LinearLayout) this.controlPanelBinding.rootLayout).getWidth() + buttonLeft;
        int buttonTop = buttonParams.y;
        int buttonBottom = buttonTop + ((LinearLayout) this.controlPanelBinding.rootLayout).getHeight();
        //防止button移动到hole层内
        if (this.controlBinding == null || !intersectRect1.intersects(buttonParams.x, buttonParams.y, buttonRight, buttonBottom))
            return null;
        // x first follows the selection's left edge and is clamped to fit on screen. For example,
        // on a 1080-wide screen with a 300-wide panel, a left edge of 900 becomes 780. This x is
        // kept only in portrait.
        Point anchor = new Point(buttonParams.x, buttonParams.y);
        anchor.x = (int) selectionRect.left;
        if (anchor.x < 0)
            anchor.x = 0;
        int maxX = this.screenSize.x - ((LinearLayout) this.controlPanelBinding.rootLayout).getWidth();
        if (anchor.x > maxX) anchor.x = maxX;

        // Place the buttons above the control window unless it lies entirely in the upper half
        boolean placeAbove;
        // Example with a screen height of 2000 (half = 1000): a control window at top 200 with
        // height 300 ends at 500, so the panel goes below it. A top of 1200 puts the panel above.
        // A window at 800 with height 400 straddles the middle; 800 is not greater than 2000 - 800
        // - 400 = 800, so the panel goes below.
        float halfScreenHeight = this.screenSize.y * 0.5f;
        int curTop = controlParams.y;
        if (curTop <= halfScreenHeight
                && curTop + ((FakeVideoView) this.controlBinding.owner).getHeight() <= halfScreenHeight) {
            placeAbove = false;
        } else {
            int currentTop = controlParams.y;
            if (currentTop >= halfScreenHeight
                    && currentTop + ((FakeVideoView) this.controlBinding.owner).getHeight() >= halfScreenHeight) {
                placeAbove = true;
            } else {
                int currentTop2 = controlParams.y;
                placeAbove = currentTop2 > this.screenSize.y - currentTop2 - ((FakeVideoView) this.controlBinding.owner).getHeight();
            }
        }

        // Converts 8 dp to pixels with rounding; at density 2.75 this gives (int) 22.5 = 22. When
        // no App is available, 16 is used.
        int dpToPixels = (int) ((app == null) ? 16.0f : ((8.0f * app.getResources().getDisplayMetrics().density) + 0.5f));

        // Place the buttons left of the control window unless it lies entirely in the left half
        boolean placeLeft;
        float halfScreenWidth = this.screenSize.x * 0.5f;
        int curLeft = controlParams.x;
        if (curLeft <= halfScreenWidth
                && curLeft + ((FakeVideoView) this.controlBinding.owner).getWidth() <= halfScreenWidth) {
            placeLeft = false;
        } else {
            int currentLeft = controlParams.x;
            if (currentLeft >= halfScreenWidth
                    && currentLeft + ((FakeVideoView) this.controlBinding.owner).getWidth() >= halfScreenWidth) {
                placeLeft = true;
            } else {
                int currentLeft2 = controlParams.x;
                placeLeft = currentLeft2 > this.screenSize.x - currentLeft2 - ((FakeVideoView) this.controlBinding.owner).getWidth();
            }
        }
        // Outside portrait, the panel sits beside the control window with the gap, on the side
        // chosen above. In portrait it keeps the x from the selection.
        if (1 != this.orientation) {
            if (placeLeft) {
                anchor.x = (controlParams.x - ((LinearLayout) this.controlPanelBinding.rootLayout).getWidth()) - dpToPixels;
            } else {
                anchor.x = (controlParams.x + ((FakeVideoView) this.controlBinding.owner).getWidth()) + dpToPixels;
            }
        }
        // The panel sits one gap above or below the control window's edge.
        if (placeAbove) {
            anchor.y = (controlParams.y - ((LinearLayout) this.controlPanelBinding.rootLayout).getHeight()) - dpToPixels;
        } else {
            anchor.y = controlParams.y + ((FakeVideoView) this.controlBinding.owner).getHeight() + dpToPixels;
        }
        if (anchor.y < 0) {
            anchor.y = 0;
        }

        // The lower clamp is applied after the zero clamp, so a panel taller than the screen ends
        // with a negative y.
        int maxY = this.screenSize.y - ((LinearLayout) this.controlPanelBinding.rootLayout).getHeight();
        if (anchor.y > maxY) {
            anchor.y = maxY;
        }

        // Only the params are written here; callers still need updateViewLayout for the move to
        // show.
        if (updateLayoutParams) {
            buttonLayoutParams.x = anchor.x;
            buttonLayoutParams.y = anchor.y;
        }

        return anchor;
    }

    /**
     * Rotation is detected by comparing the stored orientation, and layout changes are applied
     * only in the editing state once the windows are added.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        boolean initOrientation = this.orientation != configuration.orientation;
        if (initOrientation) {
            this.orientation = configuration.orientation;
        }
        if (app != null) {
            this.statusBarHeight = ScreenUtils.getStatusBarHeight(app);
            ScreenUtils.getNavigationBarHeight(app);
        }
        updateScreenSize();
        Log.i("AreaSelector", "onConfigurationChanged:" + this.orientation);
        if (this.controlsVisible && this.added) {
            if (initOrientation) {
                // After a rotation, the panel is sent back to the origin before the anchor is
                // recomputed below.
                this.buttonLayoutParams.x = 0;
                this.buttonLayoutParams.y = 0;
            }
            applyFullScreenLayout();
            if (initOrientation) {
                CaptureOverlayView overlayView = (CaptureOverlayView) this.selectorBinding.overlay;

                // The crop rectangle is moved to the origin with width and height swapped, keeping
                // its size across rotation; a 600x300 area becomes 300x600 at (0,0).
                float selectionHeight = this.selectionRect.height();
                float selectionWidth = this.selectionRect.width();
                RectF rectF = overlayView.cropViewRect;
                rectF.set(0.0f, 0.0f, selectionHeight, selectionWidth);
                // The crop bounds are recomputed, a redraw is posted and the listener gets the new
                // rect, keeping the handler in step with the view.
                overlayView.refreshCropBounds();
                overlayView.postInvalidate();

                CropListener overlayViewChangeListener = overlayView.overlayViewChangeListener;
                if (overlayViewChangeListener != null) {
                    ((OverlayCropHandler) overlayViewChangeListener).onCropChanged(rectF);
                }
            }
        }
        // The anchor is recomputed, and its params updated, even when the windows are not added;
        // the panel window is updated only on overlap and when added.
        if (calculateAnchorPosition(true) != null && this.added) {
            LinearLayout anchorView = (LinearLayout) this.controlPanelBinding.rootLayout;
            this.windowManager.updateViewLayout(anchorView, this.buttonLayoutParams);
        }
    }

    @Override
    public void onLowMemory() {
    }

    /**
     * Multiplying as long avoids int overflow. A zero or negative dimension, such as 0x2400, keeps
     * the previous size.
     */
    public void updateScreenSize() {
        Point point = AppUtils.getScreenSize(app);
        int newWidth = point.x;
        int newHeight = point.y;
        if ((long) newWidth * (long) newHeight > 0L) {
            this.screenSize.set(newWidth, newHeight);
        }
    }

    /**
     * Width and height of -1 are MATCH_PARENT, so the selector covers the whole screen from the
     * origin.
     */
    public void applyFullScreenLayout() {
        if (!this.added) return;
        this.fullScreenParams.width = -1;
        this.fullScreenParams.height = -1;
        this.fullScreenParams.gravity = Gravity.START | Gravity.TOP;
        this.fullScreenParams.x = 0;
        this.fullScreenParams.y = 0;
        if (this.windowManager != null) {
            this.windowManager.updateViewLayout((IndicatorLayout) this.selectorBinding.root, this.fullScreenParams);
        }
    }

    /**
     * Enters the selection state. The control window, crop overlay, setting button and editing
     * buttons are hidden, and only the stop button stays visible on the panel.
     */
    public void showSelection() {
        ((FakeVideoView) this.controlBinding.owner).setVisibility(8);
        ((LinearLayout) this.controlPanelBinding.rootLayout).setVisibility(0);
        ((AppCompatImageView) this.controlPanelBinding.settingButton).setVisibility(8);
        ((CaptureOverlayView) this.selectorBinding.overlay).setVisibility(8);
        this.closeButton.setVisibility(8);
        this.confirmButton.setVisibility(8);
        this.cropScreenButton.setVisibility(8);
        this.stopButton.setVisibility(0);
        // The flags keep the selector non-touchable but are only sent to the window manager by the
        // updateViewLayout call below.
        this.fullScreenParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // The gap is 2 dp rounded to pixels, for example 6 at density 3 (6.5 truncated).
        int gap = (int) ((2.0f * app.getResources().getDisplayMetrics().density) + 0.5f);
        int outerWidth = (int) this.selectionRect.width();
        int outerHeight = (int) this.selectionRect.height();
        int x = (int) this.selectionRect.left;
        int y = (int) (this.selectionRect.top + 0.0f);
        this.selectionBounds.set(x, y, outerWidth + x, outerHeight + y);
        int negativeGap = -gap;
        // A negative inset widens the rectangle by the gap on every side. For example, a selection
        // of (100,200)-(500,400) with gap 6 becomes (94,194)-(506,406).
        this.selectionBounds.inset(negativeGap, negativeGap);

        ((IndicatorLayout) this.selectorBinding.root).setBackgroundResource(com.tellevo.file.R.drawable.bg_alpha01);
        ((IndicatorLayout) this.selectorBinding.indicator).setStrokeWidth(gap);
        ((IndicatorLayout) this.selectorBinding.indicator).setRectIndicator(this.selectionBounds);
        int left = this.selectionBounds.left;
        int top = this.selectionBounds.top;
        int width = this.selectionBounds.width();
        int height = this.selectionBounds.height();
        // The selector window shrinks to exactly the indicator rectangle, so only the framed area
        // is covered.
        if (this.added) {
            this.fullScreenParams.width = width;
            this.fullScreenParams.height = height;
            this.fullScreenParams.gravity = Gravity.START | Gravity.TOP;
            this.fullScreenParams.x = left;
            this.fullScreenParams.y = top;
            if (this.windowManager != null) {
                this.windowManager.updateViewLayout((IndicatorLayout) this.selectorBinding.root, this.fullScreenParams);
            }
        }
        // Clearing this stops onConfigurationChanged from restoring the full-screen layout while
        // the selection is shown.
        this.controlsVisible = false;
    }

    /**
     * Returns to the editing state: the background is cleared, the selector goes back to full
     * screen if added, and the overlay, control window and editing buttons reappear.
     */
    public void showControls() {
        ((IndicatorLayout) this.selectorBinding.root).setBackground(null);
        this.fullScreenParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        applyFullScreenLayout();
        ((FakeVideoView) this.controlBinding.owner).setVisibility(0);
        ((LinearLayout) this.controlPanelBinding.rootLayout).setVisibility(0);
        ((CaptureOverlayView) this.selectorBinding.overlay).setVisibility(0);
        this.closeButton.setVisibility(0);
        this.confirmButton.setVisibility(0);
        // Confirm stays hidden on devices without OpenGL ES 2.0 support.
        if (!checkOpenGlSupport(this.confirmButton.getContext())) {
            this.confirmButton.setVisibility(8);
        }
        this.cropScreenButton.setVisibility(0);
        this.stopButton.setVisibility(8);
        this.controlsVisible = true;
    }
}
