/*
 * Turns an Intent into the rows of a chooser list and also handles failures of that work. apply
 * asks the PackageManager for every activity that can take the intent by default and builds one
 * string-keyed map per activity: name, package, labels, icon and the ResolveInfo itself. For APK
 * content it adds an install row, then sorts everything with FileSortComparator. accept instead
 * takes a Throwable, prints it and closes the chooser activity, so one object serves both the
 * mapping and the error path.
 */
package app.ui3;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;

import app.functions.ValueConsumer;
import app.functions.ValueMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IntentAppLoader implements ValueMapper, ValueConsumer {
    public final IntentChooser chooser;

    public IntentAppLoader(IntentChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void accept(Object u) {
        Throwable throwable = (Throwable) u;
        IntentChooser activity = chooser;
        throwable.printStackTrace();
        activity.finish();
    }

    @Override
    public Object apply(Object u) {
        Intent intent = (Intent) u;
        IntentChooser chooserActivity = chooser;
        // A null intent yields null rather than an empty list, so callers must accept null as
        // nothing to show.
        if (intent == null) {
            return null;
        }
        final PackageManager pm = chooserActivity.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        ArrayList<Map<String, Object>> data = null;
        // APK files get an extra entry that installs them through this app
        if ("application/vnd.android.package-archive".equals(intent.getType())) {
            Map<String, Object> map = new HashMap<>();
            // The install row has an empty package and name and no key_resolveInfo, which is how
            // it differs from resolved rows.
            map.put("key_pkg", "");
            map.put("key_name", "");
            map.put("key_label", chooserActivity.getString(R.string.install));
            Drawable drawable = chooserActivity.getResources().getDrawable(R.drawable.file_icon_apk, null);
            map.put("key_icon", drawable);
            map.put("key_appLabel", chooserActivity.getString(R.string.app_name));
            data = new ArrayList<>(resolveInfoList.size());
            data.add(map);
        }
        // With a non-APK type and no matching activities, data stays null and null is returned.
        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            if (data == null) {
                data = new ArrayList<>(resolveInfoList.size());
            }
            for (ResolveInfo mInfo : resolveInfoList) {
                ActivityInfo aInfo = mInfo.activityInfo;
                if (aInfo == null) continue;
                String name = aInfo.name;
                String pkg = aInfo.packageName;
                if (null == pkg) {
                    pkg = "";
                }

                CharSequence activityInfoCS = aInfo.loadLabel(pm);
                Drawable icon = mInfo.loadIcon(pm);
                CharSequence resolveInfoCS = mInfo.loadLabel(pm);
                CharSequence appInfoCS = pm.getApplicationLabel(aInfo.applicationInfo);
                // Activities with an empty class name are dropped, though their labels and icon
                // were already loaded.
                if (!TextUtils.isEmpty(name)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("key_name", name);
                    map.put("key_pkg", pkg);
                    if (resolveInfoCS != null) {
                        String resolveInfoName = resolveInfoCS.toString();
                        map.put("key_label", resolveInfoName);
                    }
                    if (activityInfoCS != null) {
                        map.put("key_labelAct", activityInfoCS.toString());
                    }
                    // key_appLabel is always present, and is empty when there is no application
                    // label, unlike key_label and key_labelAct, which are only set when non-null.
                    if (appInfoCS != null) {
                        map.put("key_appLabel", appInfoCS.toString());
                    } else {
                        map.put("key_appLabel", "");
                    }
                    map.put("key_icon", icon);
                    map.put("key_resolveInfo", mInfo);
                    data.add(map);
                }
            }

            resolveInfoList.clear();
            // The install row is sorted together with the others, so its final position depends on
            // the comparator and not on its being added first.
            Collections.sort(data, new com.tellevo.file.file.FileSortComparator(10,chooser));
        }
        return data;
    }
}
