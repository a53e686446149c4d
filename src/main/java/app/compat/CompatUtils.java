package app.compat;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.files.FileInfo;

import androidx.core.math.MathUtils;

public abstract class CompatUtils implements FileInfo {
    /**
     * Returns null below API 31, when the adjustment is undefined (MAX_VALUE) or zero, or when
     * there is no typeface.
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int i = typeface.getWeight();
        // Weight is clamped to 1..1000, so 700 + 300 gives 1000.
        return Typeface.create(typeface, MathUtils.clamp(configuration.fontWeightAdjustment + i, 1, 1000), typeface.isItalic());
    }

    /**
     * Deep-copies the first bundle so the caller's bundle is not modified, and a null first bundle
     * becomes empty. The second bundle must not be null.
     */
    public static Bundle mergeBundles(Bundle bundle, Bundle bundle2) {
        Bundle bundle3 = null;
        if (bundle != null) {
            bundle3 = bundle.deepCopy();
        }
        if (bundle3 == null) {
            bundle3 = new Bundle();
        }
        if (bundle3.getBoolean("_newBundle")) {
            bundle3 = new Bundle(bundle3);
        }
        bundle3.putInt("gw", 1);
        // Copied even when absent, which stores a null value.
        bundle3.putString("mad_hac", bundle2.getString("mad_hac"));
        if (!TextUtils.isEmpty(bundle2.getString("adJson"))) {
            bundle3.putString("_ad", bundle2.getString("adJson"));
        }
        bundle3.putBoolean("_noRefresh", true);
        return bundle3;
    }
}
