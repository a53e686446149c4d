/*
 * Helpers for DialogPreference. Two of them add or remove a preference as an activity-destroy
 * listener on its PreferenceManager by calling that manager's non-public methods reflectively. Any
 * failure in those calls is silently ignored. The third gives a preference the library's custom
 * layout unless its XML attributes set android:layout or the styled useStockLayout flag is true.
 */
package app.util3;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.afollestad.dialogs.commons.R;

import java.lang.reflect.Method;

public abstract class PreferenceHelper {
    // The listener methods of PreferenceManager are not public, so they are reached through reflection.
    public static void registerActivityDestroyListener(DialogPreference preference, DialogPreference listener) {
        // Any failure, such as a missing method, denied access or an exception thrown inside the
        // call, is swallowed, so the listener is simply not registered.
        try {
            PreferenceManager preferenceManager = preference.getPreferenceManager();
            // getDeclaredMethod searches only the manager's runtime class, not its superclasses.
            Method method = preferenceManager.getClass().getDeclaredMethod("registerOnActivityDestroyListener", PreferenceManager.OnActivityDestroyListener.class);
            // Without setAccessible, invoke would throw because the target method is not public.
            method.setAccessible(true);
            method.invoke(preferenceManager, listener);
        }
        catch(Exception ignored) {
        }
    }

    public static void applyCustomLayout(Context context, DialogPreference preference, AttributeSet attrs) {
        boolean useStockLayout = false;
        boolean hasLayoutAttribute = false;
        if(attrs != null) {
            // The scan stops at the first android-namespace attribute named layout. The cast
            // assumes attrs came from XML inflation.
            for(int index = 0; index < attrs.getAttributeCount(); ++index) {
                if(((XmlResourceParser)attrs).getAttributeNamespace(index).equals("http://schemas.android.com/apk/res/android")
                        && attrs.getAttributeName(index).equals("layout")) {
                    hasLayoutAttribute = true;
                    break;
                }
            }
        }

        if(attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Preference, 0, 0);
            try {
                // recycle sits in finally so the TypedArray is returned even if reading the flag
                // throws.
                useStockLayout = array.getBoolean(R.styleable.Preference_useStockLayout, false);
            }
            finally {
                array.recycle();
            }
        }

        // If either an explicit layout or the stock flag is present, the layout resource already
        // set on the preference is kept.
        if(!hasLayoutAttribute && !useStockLayout) {
            preference.setLayoutResource(R.layout.md_preference_custom);
        }
    }

    public static void unregisterActivityDestroyListener(DialogPreference preference, DialogPreference listener) {
        // This mirrors registration, with the same reflective lookup and the same silent failure.
        try {
            PreferenceManager preferenceManager = preference.getPreferenceManager();
            Method method = preferenceManager.getClass().getDeclaredMethod("unregisterOnActivityDestroyListener", PreferenceManager.OnActivityDestroyListener.class);
            method.setAccessible(true);
            method.invoke(preferenceManager, listener);
        }
        catch(Exception ignored) {
        }
    }
}
