/*
 * Finds and opens a system file browser. canResolve tests one action against the GOFILES_ROOT Uri,
 * optionally pinned to one component. canGo and findFilesComponent try the same three documents UI
 * components in the same order, and canGo then falls back to unpinned VIEW, BROWSE and
 * BROWSE_DOCUMENT_ROOT actions. The open methods start GoFilesActivity with a multiWindow extra,
 * while launchGoFiles hands the work to a background job.
 */
package app.support5;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.GoFilesActivity;

import dispatch.CoroutineDispatchers;
import scheduling.SchedulerDispatcher;
import intents.IntentUtils;
import app.ui2.OpenDataFolderJob;
import runtime.Intrinsics;
import scope.DispatcherProvider;
import scope.ScopeBuilders;

public abstract class GoFilesLauncher {
    // Tries the known file browser entry points in order and reports whether any resolves.
    public static final boolean canGo(Context context) {
        // result starts true and is cleared only when nothing resolved, so the method ends up
        // returning the same value as resolved.
        boolean result = true;
        boolean resolved = canResolve(context, "android.intent.action.VIEW", new ComponentName("com.google.android.documentsui", "com.android.documentsui.files.FilesActivity"));
        int option = 1;
        if (!resolved) {
            resolved = canResolve(context, "android.intent.action.VIEW", new ComponentName("com.android.documentsui", "com.android.documentsui.files.FilesActivity"));
            option = 2;
            if (!resolved) {
                resolved = canResolve(context, "android.intent.action.VIEW", new ComponentName("com.android.documentsui", "com.android.documentsui.FilesActivity"));
                option = 3;
                if (!resolved) {
                    // From here on no component is set, so any activity that handles the action
                    // counts.
                    resolved = canResolve(context, "android.intent.action.VIEW", null);
                    option = 4;
                    if (!resolved) {
                        resolved = canResolve(context, "android.provider.action.BROWSE", null);
                        option = 5;
                        if (!resolved) {
                            resolved = canResolve(context, "android.provider.action.BROWSE_DOCUMENT_ROOT", null);
                            option = 6;
                            if (!resolved) {
                                resolved = false;
                                option = 0;
                            }
                        }
                    }
                }
            }
        }
        // Logs which candidate matched. Values 1 to 6 give the position of the first one that
        // resolved, e.g. 3 when only com.android.documentsui.FilesActivity does, and 0 means none
        // did.
        Log.i("GoFilesActivity", "canGo: " + option);
        if (!resolved && option <= 0) {
            result = false;
        }
        return result;
    }

    public static final boolean canResolve(Context context, String action, ComponentName componentName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every probe uses GOFILES_ROOT as its data, so a candidate resolves only if it accepts
        // that Uri as well as the action.
        Intent intent = new Intent(action, GoFilesActivity.GOFILES_ROOT);
        if (componentName != null) {
            intent.setComponent(componentName);
        }
        // The extra flags are added only when multi-window is supported, and only to this probe
        // intent; the intents the open methods start do not get them.
        if (DeviceUtils.supportsMultiWindow()) {
            intent.addFlags(268439552);
            intent.addFlags(134217728);
        }
        int mode = AppUtils.mode;
        return IntentUtils.canResolveIntent(context, intent);
    }

    public static final boolean isOldDocumentsUi(androidx.fragment.app.FragmentActivity activity) {
        // True when FileUtil reports a version for com.google.android.documentsui below the fixed
        // threshold.
        return FileUtil.getPackageVersion(activity, "com.google.android.documentsui") < 340916000L;
    }

    /**
     * Returns the first of the three pinned components that resolves, in canGo's order, or null
     * when none does. Unlike canGo, it never falls back to unpinned actions.
     */
    public static final ComponentName findFilesComponent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ComponentName componentName = new ComponentName("com.google.android.documentsui", "com.android.documentsui.files.FilesActivity");
        if (canResolve(context, "android.intent.action.VIEW", componentName)) {
            return componentName;
        }
        ComponentName componentName2 = new ComponentName("com.android.documentsui", "com.android.documentsui.files.FilesActivity");
        if (canResolve(context, "android.intent.action.VIEW", componentName2)) {
            return componentName2;
        }
        ComponentName componentName3 = new ComponentName("com.android.documentsui", "com.android.documentsui.FilesActivity");
        if (canResolve(context, "android.intent.action.VIEW", componentName3)) {
            return componentName3;
        }
        return null;
    }

    public static final void openGoFiles(Activity activity) {
        Intent intent = new Intent(activity, GoFilesActivity.class);
        // openGoFiles sets multiWindow to false and passes no data, whereas openGoFilesAt sets it
        // to true and forwards uri as the intent data.
        intent.putExtra("multiWindow", false);
        activity.startActivity(intent);
    }

    public static final void openGoFilesAt(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, GoFilesActivity.class);
        intent.putExtra("multiWindow", true);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static final void launchGoFiles(Activity activity, boolean enabled) {
        SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // Runs OpenDataFolderJob with activity and enabled in a scope created on
        // CoroutineDispatchers.IO.
        ScopeBuilders.launch(ScopeBuilders.createScope(CoroutineDispatchers.IO), null, null, new OpenDataFolderJob(activity, enabled, null, 2), 3);
    }
}
