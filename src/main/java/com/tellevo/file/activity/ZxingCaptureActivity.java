/*
 * Runs a camera barcode-scanning screen. onCreate inflates the layout, confirms that every
 * required child view exists, builds the binding, sets up the toolbar and its colors, and gives
 * the DecoratedBarcodeView to an ActivityHolder that owns the capture state; scanning is started
 * right there. The lifecycle overrides forward pause, resume and destroy to that same holder, so
 * it must be created in onCreate before any of them run. onResume resumes capture only while the
 * camera permission is granted; otherwise it shows a rationale dialog once per instance.
 * onSaveInstanceState keeps the holder's orientation lock across recreation.
 */
package com.tellevo.file.activity;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.Toolbar;

import actions.ActivityAction;

import barcode.EncodingRequest;

import app.fetch.ViewUtils;

import cn.talbetor.common.BaseOperation;
import cn.talbetor.common.AndroidVersion;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.CheckedChangeDispatcher;
import com.google.android.material.appbar.AppBarLayout;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import resources.ThemeHolder;

import java.util.WeakHashMap;

import databinding.ActivityZxingCaptureBinding;

import app.misc.MultiHandler;

import app.tasks3.TaggedHolder;

import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.OperateReceiver;
import viewcompat.WeakMapHolder;

import capture.ActivityHolder;

import app.ui3.ZxingCaptureDialogClickListener;
import app.ui3.MultiCallback;
import callbacks.BinderConnection;

import app.crypto.misc.PermissionRequester;

public class ZxingCaptureActivity extends BaseActivity {
    public static final int UNSET = 0;
    /**
     * Bundle key for the holder's orientation lock; onCreate passes the restored bundle on to
     * initializeFromIntent.
     */
    private static final String SAVED_ORIENTATION_LOCK = "SAVED_ORIENTATION_LOCK";
    public ActivityZxingCaptureBinding binding;
    public static final int defaultOrientation = 0;

    /**
     * Set in onCreate and used by every lifecycle override below, which dereference it without a
     * null check.
     */
    public ActivityHolder captureManager;

    public DecoratedBarcodeView barcodeView;
    /**
     * Set the first time the camera rationale dialog is shown and never cleared here, so the
     * dialog appears at most once per activity instance even though onResume runs many times.
     */
    public boolean permissionRequested = false;
    /**
     * Last background given to the action bar; a non-null value lets the next color change
     * cross-fade from it instead of replacing it outright.
     */
    public LayerDrawable backgroundDrawable = null;
    public Toolbar toolbar;
    public int primaryColor;
    public final Handler handler = new Handler();

    public ZxingCaptureActivity() {
        // Created only for what its constructor does; the instance is not kept.
        new ActivityAction(11, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that its children can be checked before the root is handed
        // to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_zxing_capture, null, false);
        // missingId always holds the ID looked up last, so when a check fails the exception at the
        // end names exactly that view.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(view, missingId);
        if (appBar != null) {
            missingId = R.id.cab_stub;
            // For the stub, toolbar and scanner views only their presence is checked; they are not
            // stored in the binding.
            if ((ViewStub) ViewUtils.findChildViewById(view, missingId) != null) {
                missingId = R.id.fragmentLayout;
                RelativeLayout fragmentLayout = (RelativeLayout) ViewUtils.findChildViewById(view, missingId);
                if (fragmentLayout != null) {
                    missingId = R.id.switch_flashlight;
                    ToggleButton switchFlashlight = (ToggleButton) ViewUtils.findChildViewById(view, missingId);
                    if (switchFlashlight != null) {
                        missingId = R.id.toolbar;
                        if ((Toolbar) ViewUtils.findChildViewById(view, missingId) != null) {
                            missingId = R.id.zxing_barcode_scanner;
                            if ((DecoratedBarcodeView) ViewUtils.findChildViewById(view, missingId) != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityZxingCaptureBinding(root, appBar, fragmentLayout, switchFlashlight);
                                setContentView(root);

                                // Looked up again from the attached content view, since the
                                // instance checked above was not kept.
                                toolbar = findViewById(R.id.toolbar);
                                toolbar.setTitle("Scan Barcode");

                                setSupportActionBar(toolbar);
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                barcodeView = findViewById(R.id.zxing_barcode_scanner);
                                Resources resources = getResources();
                                // Unused read of the shared cache.
                                ThreadLocal localCache = ThemeHolder.cache;
                                // Passing a null theme means the color is read as defined in
                                // resources, with no theme attributes resolved.
                                primaryColor = resources.getColor(R.color.primary, null);
                                captureManager = new ActivityHolder(this, barcodeView);
                                // Receives the launching intent and the saved bundle, which
                                // carries the orientation lock stored by onSaveInstanceState.
                                captureManager.initializeFromIntent(getIntent(), savedInstanceState);
                                ActivityHolder holder = captureManager;
                                DecoratedBarcodeView decoratedView = holder.barcodeView;
                                TaggedHolder context = holder.callback;
                                BarcodeView barcodeView = decoratedView.getBarcodeView();
                                // Hand the capture callback to the barcode view and start decoding.
                                EncodingRequest request = new EncodingRequest(decoratedView, context);
                                barcodeView.decodeSingle(request);
                                binding.switchFlashlight.setOnCheckedChangeListener(new CheckedChangeDispatcher(8, this));


                                // The fragment layout gets its insets listener only when
                                // AndroidVersion.isSupported() returns true; otherwise no listener
                                // is set here.
                                if (AndroidVersion.isSupported()) {
                                    BinderConnection onApplyWindowInsetsListener =
                                            new BinderConnection(this,
                                                    1);
                                    binding.fragmentLayout.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
                                }


                                int newPrimaryColor = primaryColor;
                                androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
                                // Two layers: a solid primary-color fill underneath and the
                                // actionbar_bottom drawable drawn over it.
                                LayerDrawable newBackground = new LayerDrawable(new Drawable[]{
                                        new ColorDrawable(newPrimaryColor),
                                        getResources().getDrawable(R.drawable.actionbar_bottom)
                                });
                                // In onCreate the field is still null, so the new background is
                                // applied directly. When a background already exists, the else
                                // branch cross-fades from the old one to the new one over 200 ms.
                                if (backgroundDrawable == null) {
                                    if (supportActionBar != null) {
                                        supportActionBar.setBackgroundDrawable(newBackground);
                                    }
                                } else {
                                    Drawable[] passedLayers = new Drawable[2];
                                    passedLayers[0] = backgroundDrawable;
                                    passedLayers[1] = newBackground;
                                    TransitionDrawable transitionDrawable = new TransitionDrawable(passedLayers);
                                    if (supportActionBar != null) {
                                        supportActionBar.setBackgroundDrawable(transitionDrawable);
                                    }
                                    transitionDrawable.startTransition(200);
                                }
                                // Remembered so that a later color change can fade from this
                                // drawable.
                                backgroundDrawable = newBackground;
                                if (supportActionBar != null) {
                                    supportActionBar.setDisplayShowTitleEnabled(false);
                                    supportActionBar.setDisplayShowTitleEnabled(true);
                                }
                                // The toolbar itself gets only the flat color, without the bottom
                                // layer.
                                if (toolbar != null) toolbar.setBackgroundColor(newPrimaryColor);
                                primaryColor = newPrimaryColor;


                                // edgeToEdge is inherited from BaseActivity; when it is true, the
                                // app bar is painted with the primary color and
                                // setLightStatusBars(false) is called on a controller chosen by
                                // SDK level.
                                if (edgeToEdge) {
                                    binding.appBar.setBackgroundColor(newPrimaryColor);
                                    final Window window = this.getWindow();
                                    MultiHandler topInset =
                                            new MultiHandler(this.getWindow().getDecorView());
                                    // SDK 35 and up, 30 to 34, and anything older each get their
                                    // own controller class; all receive the same window and
                                    // decor-view wrapper.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    (sdkInt >= 35 ? new InsetsControllerApi35(window, topInset)
                                            : sdkInt >= 30 ? new InsetsControllerApi30(window, topInset)
                                            : new InsetsControllerLegacy(window, topInset)).setLightStatusBars(false);
                                }


                                // A second edgeToEdge block attaches a MultiCallback insets
                                // listener to the app bar through OperateReceiver.
                                if (edgeToEdge) {
                                    AppBarLayout appBarLayout = binding.appBar;
                                    MultiCallback insetsCallback = new MultiCallback(7);
                                    // Unused read of the shared view map.
                                    WeakHashMap viewMap = WeakMapHolder.map;
                                    OperateReceiver.setOnApplyWindowInsetsListener(appBarLayout, insetsCallback);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the ID
        // into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Flags the holder as destroyed first, then stops its timer and drops every queued
        // message. A null token makes removeCallbacksAndMessages clear all of them, so nothing the
        // holder scheduled runs after the activity is gone.
        captureManager.destroyed = true;
        captureManager.timer.cancel();
        captureManager.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first; only keys it does not consume reach the default
        // activity handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwarded after the superclass call, so the holder pauses together with the activity.
        captureManager.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Capture resumes only while the camera permission is granted. Without it, the rationale
        // dialog is shown the first time; later resumes without permission do nothing, because
        // permissionRequested stays true.
        if (PermissionRequester.isGranted(this, Manifest.permission.CAMERA)) {
            captureManager.onResume();
        } else if (!permissionRequested) {
            // Set before the dialog is built, so a resume that fires while the dialog or a
            // permission screen is up does not stack a second dialog.
            permissionRequested = true;
            int messageId = R.string.need_camera_permission_for_qr;
            String camera = getString(R.string.rationale_camera);
            int drawableId = R.drawable.ic_qrcode_scan_black_24dp;
            int styleId = R.string.confirm;
            // Listener variant 0 is bound to the confirm button and variant 1 to cancel.
            ZxingCaptureDialogClickListener listener1 = new ZxingCaptureDialogClickListener(this, 0);
            ZxingCaptureDialogClickListener listener2 = new ZxingCaptureDialogClickListener(this, 1);
            // Read but not used.
            int dialogStyle = BaseOperation.dialogStyle;
            n_2 builder = new n_2(this);
            builder.C(messageId);
            j_2 alertController = (j_2) builder.c;
            alertController.c = drawableId;
            alertController.g = camera;
            builder.B(styleId, listener1);
            builder.z(R.string.cancel, listener2);
            builder.E();
        }

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the bundle handed to initializeFromIntent on recreation carries the
        // current lock.
        outState.putInt(SAVED_ORIENTATION_LOCK, captureManager.orientationLock);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
