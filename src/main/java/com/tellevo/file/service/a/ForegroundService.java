package com.tellevo.file.service.a;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import eventbus.EventBus;
import eventbus.ForegroundActivityEvent;

public final class ForegroundService extends AccessibilityService {
    public static final String TAG = "ForegroundService";

    public static final class Settings {

    }

    public static final Settings DEFAULT_SETTINGS = new Settings();

    /**
     * Returns null instead of throwing when the package manager does not know the component.
     */
    public final ActivityInfo getActivityInfo2(ComponentName componentName) {
        try {
            return getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        CharSequence packageName = event != null ? event.getPackageName() : null;
        CharSequence className = event != null ? event.getClassName() : null;
        AccessibilityNodeInfo rootInActiveWindow = event != null ? event.getSource() : null;
        // Boxed so that a null event gives null rather than a made-up event type.
        Integer type = event != null ? event.getEventType() : null;

        // Only window state changes with a non-empty package are published. All other event types
        // are ignored, and so is a null event.
        if (event != null && !TextUtils.isEmpty(packageName) && type != null && type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Publish the package and class of the window that came to the foreground.
            String[] info2 = {String.valueOf(packageName), className == null ? null : className.toString()};
            // The class part may be null when the event carries no class name.
            ForegroundActivityEvent info = new ForegroundActivityEvent(info2[0], info2[1]);
            EventBus.getDefault().post(info);
        }
    }

    @Override
    public void onInterrupt() {
    }
}
