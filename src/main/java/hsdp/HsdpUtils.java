/*
 * Static Android helpers: dp-to-pixel conversion, reading a resource id from the Activity
 * animation style, and pruning a saved set of pending report entries.
 */
package hsdp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class HsdpUtils {
    public static int dpToPx(Context context, float dp) {
        // Unit 1 is dip. The scaled value is rounded to the nearest pixel, e.g. 10dp at density
        // 2.0 gives 20.
        return Math.round(TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics()));
    }

    public static int resolveStyleResourceId(int windowAnimationStyleAttr, Context context) {
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{windowAnimationStyleAttr});
        // Gives -1 when the style lacks the attribute; recycle returns the typed array.
        int resourceId = ta.getResourceId(0, -1);
        ta.recycle();
        return resourceId;
    }

    /**
     * Synchronized on the class so two calls cannot interleave their read, edit and write of the
     * set.
     */
    public static synchronized void removePendingReports(Context context, ArrayList reportsToRemove) {
        SharedPreferences prefs = context.getSharedPreferences("hsdp_report_cache", 0);
        Set stringSet = prefs.getStringSet("pending_reports", new HashSet());
        // Copied because the set from getStringSet must not be modified in place.
        HashSet updatedReports = new HashSet(stringSet);
        Iterator it = reportsToRemove.iterator();
        while (it.hasNext()) {
            PendingReport report = (PendingReport) it.next();
            // Entries are keyed "package:uid:attempts", e.g. "pkg:1000:2"; only an exact match is
            // removed.
            updatedReports.remove(report.targetPackage + ":" + report.uid + ":" + report.attempts);
        }
        prefs.edit().putStringSet("pending_reports", updatedReports).apply();
    }
}
