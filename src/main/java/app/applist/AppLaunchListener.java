/*
 * Click handler for one app entry that either opens wallpaper settings or launches the app's
 * package. The activity comes from the adapter. Wallpaper entries go to AppUtils and stop there.
 * Other entries resolve a launch intent from the PackageManager. When no launch intent exists, a
 * message is posted through ActionRunnable with the stored view. Start failures are caught and
 * printed, never thrown to the caller.
 */
package app.applist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import app.core.FileActions;
import app.ui2.ActionRunnable;
import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AppAdapter;

public final class AppLaunchListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final AppInfo appInfo;
    /**
     * The stored view, not the clicked one, is what ActionRunnable receives for the failure
     * message.
     */
    public final View view;

    public AppLaunchListener(AppAdapter adapter, AppInfo appInfo, View view) {
        this.adapter = adapter;
        this.appInfo = appInfo;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        AppAdapter appAdapter = adapter;
        // The adapter's activity may be null. In that case both the wallpaper branch and the
        // launch branch are skipped.
        Activity activity = appAdapter.activity;
        AppInfo appInfo = this.appInfo;
        if (appInfo != null) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(appInfo.getClsName())) {
                intent.setClassName(appInfo.getPkgName(), appInfo.getClsName());
            }
            if (activity != null) {
                // getIsWallpaper returns a Boolean, so it is null-checked before unboxing. A true
                // value opens wallpaper settings with the package and class names instead of
                // launching.
                if (appInfo.getIsWallpaper() != null && appInfo.getIsWallpaper()) {
                    AppUtils.openWallpaperSettings(activity, appInfo.getPkgName(), appInfo.getClsName());
                    return;
                }
            }
            String pkgName = appInfo.getPkgName();
            String appName = appInfo.getName();
            // Launching needs both an activity and a non-empty package name. Otherwise the click
            // does nothing.
            if (!(activity == null || TextUtils.isEmpty(pkgName))) {
                PackageManager packageManager = activity.getPackageManager();
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(pkgName);
                // A package with no launcher entry gets a message built by g_2.x from the app
                // name. That message is posted to the UI thread only when it is non-null.
                if (launchIntentForPackage == null) {
                    String message = dramerex.g_2.x(appName, " can not be launched");
                    if (message != null) {
                        activity.runOnUiThread(new ActionRunnable(23, this.view, message));
                    }
                } else {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    launchIntentForPackage.addFlags(268435456);
                    try {
                        int ZERO = AppUtils.ZERO;
                        // If FileActions accepts the flagged intent, that intent is started.
                        // Otherwise a freshly fetched launch intent for the same package is
                        // started instead.
                        boolean canResolveIntent = FileActions.canResolveIntent(activity, launchIntentForPackage);
                        if (canResolveIntent) {
                            try {
                                activity.startActivity(launchIntentForPackage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent launchIntentForPackage1 = packageManager.getLaunchIntentForPackage(pkgName);
                            try {
                                activity.startActivity(launchIntentForPackage1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
