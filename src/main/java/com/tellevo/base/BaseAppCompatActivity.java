/*
 * Applies an edge-to-edge style to the status and navigation bars before the superclass's onCreate
 * runs, but only on devices where immersive mode is supported, and logs the calling package and
 * referrer on each creation. It keeps one progress dialog at a time: showProgress dismisses the
 * previous one and builds a new indeterminate, cancelable dialog, while dismissProgress catches
 * any exception from dismiss. Smaller helpers paint both system bars one color, test whether the
 * activity is finishing or destroyed, and forward analytics events to SystemHelper.
 */
package com.tellevo.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.system.SystemHelper;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.appcompat.R;

import edgetoedge.EdgeToEdgeUtils;
import edgetoedge.SystemBarStyle;

public abstract class BaseAppCompatActivity extends androidx.fragment.app.o0 {

    public ProgressDialog progressDialog;
    /**
     * Read once per instance at construction, and checked by onCreate each time the activity is
     * created.
     */
    public final boolean immersiveEnabled = DeviceUtils.isImmersiveSupported();

    public final boolean isFinishingOrDestroyed() {
        if (this.isFinishing()) {
            return true;
        }
        if (this.isDestroyed()) {
            return true;
        }
        return false;
    }

    public final void setStatusBarColor2(int n) {
        this.getWindow().setStatusBarColor(n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the bar styles are set ahead of the superclass's own
        // setup. The status bar style uses zero for its colors, while the navigation bar takes the
        // light and dark colors from EdgeToEdgeUtils.
        if (immersiveEnabled) {
            AppInfoQuery statusBarQuery = new AppInfoQuery(6);
            SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, statusBarQuery);
            int lightBarColor = EdgeToEdgeUtils.lightBarColor;
            int darkBarColor = EdgeToEdgeUtils.darkBarColor;
            AppInfoQuery navigationBarQuery = new AppInfoQuery(6);
            SystemBarStyle navigationBarStyle = new SystemBarStyle(lightBarColor, darkBarColor, 0, navigationBarQuery);
            EdgeToEdgeUtils.apply(this, statusBarStyle, navigationBarStyle);
        }
        Log.e("BaseAppCompatActivity", "callPkg: " + this.getCallingPackage() +
                "  referrer:" + this.getReferrer());
        super.onCreate(bundle);
    }

    public final void applyBarColors(int n) {
        Window window = this.getWindow();
        if (window != null) {
            // In multi-window mode the flag is cleared and no color is set; otherwise the flag is
            // added and both the status and the navigation bar get color n.
            if (this.isInMultiWindowMode()) {
                window.clearFlags(Integer.MIN_VALUE);
            } else {
                window.addFlags(Integer.MIN_VALUE);
                this.setStatusBarColor2(n);
                window.setNavigationBarColor(n);
            }
        }
    }

    public final void dismissProgress() {
        Dialog pd = this.progressDialog;
        if (pd != null) {
            // An exception from dismiss is printed, never passed on to the caller.
            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showProgress(String message) {
        // Dismisses any earlier dialog, then replaces the stored reference.
        this.dismissProgress();
        this.progressDialog = new ProgressDialog(this);
        // A null or empty message falls back to the waiting string.
        this.progressDialog.setMessage(TextUtils.isEmpty(message) ? this.getString(R.string.waiting) : message);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(true);
        BackKeyListener backKeyListener = new BackKeyListener(0);
        this.progressDialog.setOnKeyListener(backKeyListener);
        this.progressDialog.show();
    }

    /** Reports an analytics event of this screen (the fragments report their screen views here). */
    public final void logEvent(String name, Bundle params) {
        SystemHelper.logEvent(name, params);
    }
}
