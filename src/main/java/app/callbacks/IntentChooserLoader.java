/*
 * Turns an Intent into the rows of a chooser list and also handles a failed load. apply queries
 * the activities that can handle the intent and builds one map per activity, keyed by key_name,
 * key_pkg, key_label, key_icon and similar keys. accept is the error path: it prints the
 * throwable's stack trace and closes the chooser.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.file.SortChainComparator;

import app.functions.Consumer3;
import app.functions.ErrorConsumer;
import res.ThreadLocalHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntentChooserLoader implements ErrorConsumer, Consumer3 {

    public final IntentChooser chooser;

    public IntentChooserLoader(IntentChooser intentChooser) {
        this.chooser = intentChooser;
    }

    @Override // app.functions.ErrorConsumer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = IntentChooser.DEFAULT_VALUE;
        this.chooser.getClass();
        th.printStackTrace();
        this.chooser.finish();
    }

    /**
     * Returns null for a null intent, and also when the intent is not an APK and no activity
     * matches. Otherwise it returns the list of maps.
     */
    @Override // app.functions.Consumer3
    public Object apply(Object obj) {
        ArrayList<Map<String, Object>> arrayList;
        Intent intent = (Intent) obj;
        int i = IntentChooser.DEFAULT_VALUE;
        String str = "application/vnd.android.package-archive";
        if (intent == null) {
            return null;
        }
        IntentChooser intentChooser = this.chooser;
        PackageManager packageManager = intentChooser.getPackageManager();
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
        // An APK type adds an install row with empty key_pkg and key_name, the install string as
        // its label, the APK icon and this app's name. When nothing else matches, it is the only
        // row and is left unsorted.
        if (str.equals(intent.getType())) {
            HashMap hashMap = new HashMap();
            hashMap.put("key_pkg", "");
            hashMap.put("key_name", "");
            hashMap.put("key_label", intentChooser.getString(R.string.install));
            Resources resources = intentChooser.getResources();
            int fileIconApk = R.drawable.file_icon_apk;
            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
            hashMap.put("key_icon", resources.getDrawable(fileIconApk, null));
            hashMap.put("key_appLabel", intentChooser.getString(R.string.app_name));
            arrayList = new ArrayList<>(queryIntentActivities.size());
            arrayList.add(hashMap);
        } else {
            arrayList = null;
        }
        if (!(queryIntentActivities == null || queryIntentActivities.isEmpty())) {
            if (arrayList == null) {
                arrayList = new ArrayList<>(queryIntentActivities.size());
            }
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Entries without activityInfo, or whose activity name is empty, are skipped, and
                // a null package name becomes an empty string.
                if (activityInfo != null) {
                    String str2 = resolveInfo.activityInfo.name;
                    String str3 = activityInfo.packageName;
                    if (str3 == null) {
                        str3 = "";
                    }
                    CharSequence loadLabel = resolveInfo.activityInfo.loadLabel(packageManager);
                    Drawable loadIcon = resolveInfo.loadIcon(packageManager);
                    CharSequence loadLabel2 = resolveInfo.loadLabel(packageManager);
                    CharSequence applicationLabel = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
                    if (!TextUtils.isEmpty(str2)) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("key_name", str2);
                        hashMap2.put("key_pkg", str3);
                        // key_label and key_labelAct are set only for non-null labels, whereas
                        // key_appLabel always gets a value, empty when the label is missing.
                        if (loadLabel2 != null) {
                            hashMap2.put("key_label", loadLabel2.toString());
                        }
                        if (loadLabel != null) {
                            hashMap2.put("key_labelAct", loadLabel.toString());
                        }
                        if (applicationLabel != null) {
                            hashMap2.put("key_appLabel", applicationLabel.toString());
                        } else {
                            hashMap2.put("key_appLabel", "");
                        }
                        hashMap2.put("key_icon", loadIcon);
                        hashMap2.put("key_resolveInfo", resolveInfo);
                        arrayList.add(hashMap2);
                    }
                }
            }
            // The query's list is cleared after copying. All rows, the install row included, are
            // then ordered by a SortChainComparator of kind 10 with the chooser, so the install
            // row need not stay first.
            queryIntentActivities.clear();
            Collections.sort(arrayList, new SortChainComparator(10, intentChooser));
        }
        return arrayList;
    }
}
