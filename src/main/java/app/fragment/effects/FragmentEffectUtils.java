/*
 * Static helpers with no shared state: they turn small integer codes into names, check FIPS mode,
 * build strings, write log lines, put fixed boxed values into maps, and apply a visibility state
 * to a fragment view. Each helper is independent, apart from appendAndBuild, which hands off to
 * appendLongAndString. applyVisibilityState is the only one that changes views; it turns a state
 * code into a remove, show, hide or make-invisible step on the view. Its logging is gated on
 * FragmentManager verbose logging.
 */
package app.fragment.effects;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import fips.FipsCheck;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import dramerex.StringUtils;
import boxing.BoxingHelper;
import values.IntValue;
import engine.EngineKey;
import logging.Logger2;
import runtime.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class FragmentEffectUtils {
    /**
     * Codes 1 to 4 map to names, and any other code returns the four-letter text "null", not a
     * null reference; for example, 3 gives "GONE".
     */
    public static String visibilityToString(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * Codes 1 to 5 name where data came from; for example, 4 gives "RESOURCE_DISK_CACHE", and any
     * code outside 1 to 5 gives the text "null".
     */
    public static String dataSourceToString(int i) {
        if (i == 1) {
            return "LOCAL";
        }
        if (i == 2) {
            return "REMOTE";
        }
        if (i == 3) {
            return "DATA_DISK_CACHE";
        }
        if (i == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        if (i != 5) {
            return "null";
        }
        return "MEMORY_CACHE";
    }

    public static final boolean isNotFipsEnabled(int i) {
        return !FipsCheck.isEnabled();
    }

    // When FIPS mode is on, the result depends on whether Conscrypt is a BoringSSL FIPS build.
    public static final boolean isFipsBuild(int i) {
        // With FIPS mode off, the result is true without any check. Conscrypt is reached through
        // reflection, so an app without it still runs; any failure to load or call it counts as
        // not a FIPS build.
        if (FipsCheck.isEnabled()) {
            Boolean isFips;
            try {
                Method method = Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]);
                isFips = (Boolean) method.invoke(null, new Object[0]);
            } catch (Exception unused) {
                FipsCheck.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                isFips = Boolean.FALSE;
            }
            if (!isFips) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSupportedMode(int i) {
        // Only codes 4 and 5 count as supported. Any code outside 1 to 6 throws
        // NullPointerException, because throwing null does so.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 6:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static double sinScaleOffset(double angle, double scale, double offset) {
        // For example, an angle of pi/2 with scale 2 and offset 1 gives 1*2+1 = 3.
        return Math.sin(angle) * scale + offset;
    }

    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static Object getFromEnd(int i, ArrayList list) {
        // i counts back from the end, so i = 1 reads the last element; i = 0 or i greater than the
        // size throws IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static String concatIntString(int i, String s) {
        // For example, 3 and "px" give "3px".
        return i + s;
    }

    public static String appendUri(Uri uri, String s) {
        StringBuilder sb = new StringBuilder(s);
        // The prefix s comes first and the URI's string form follows it.
        return sb.append(uri).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView's own label (package-private there): the view, its adapter, layout and context.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // The builder is changed in place, and the return holds its whole content, including any
        // text it had before.
        return builder.toString();
    }

    public static String buildClassMessage(Class cls, String s, String s2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(cls);
        return sb.append(s2).toString();
    }

    public static String buildFragmentMessage(String s, Fragment fragment, String s2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(fragment);
        return sb.append(s2).toString();
    }

    public static String appendClassName(String s, org.bouncycastle.crypto.g_2 instance) {
        return s.concat(instance.getClass().getName());
    }

    public static String appendLongAndString(StringBuilder builder, long l, String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, long l, String s) {
        return appendLongAndString(builder, l, s);
    }

    public static StringBuilder createBuilderWith(int i, String str) {
        // i sets only the starting capacity of the builder, not its content.
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        return sb;
    }

    public static Map newSynchronizedMap() {
        // Each single call locks the wrapper, but iterating over it needs the caller to
        // synchronize on the returned map.
        return Collections.synchronizedMap(new HashMap());
    }

    public static void logWithPrefix(int i, String s, String str) {
        StringBuilder sb = new StringBuilder(s);
        // The number is appended as decimal digits after the prefix s; str goes to Logger2.log as
        // its first argument.
        sb.append(i);
        Logger2.log(str, sb.toString());
    }

    public static void removeFromEnd(int i, ArrayList list) {
        // This uses the same counting from the end as getFromEnd: i = 1 removes the last element.
        list.remove(list.size() - i);
    }

    public static void putTwoEntries(int i, HashMap map, String s, int i2, String s2) {
        // If s and s2 are equal, the second put replaces the first, so the key ends up holding i2.
        map.put(s, BoxingHelper.box(i));
        map.put(s2, BoxingHelper.box(i2));
    }

    /** Debug-level form of logError: s3 is the tag, the message is s followed by s2. */
    public static void debugLog(String s, String s2, String s3) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(s2);
        Log.d(s3, sb.toString());
    }

    public static void logError(String s, String s2, String s3) {
        // s3 is the tag, and the message is s followed by s2, logged at error level.
        StringBuilder sb = new StringBuilder(s);
        sb.append(s2);
        Log.e(s3, sb.toString());
    }

    public static void logErrorMessage(String s, String s2, String s3, String s4, String s5) {
        // The four parts s to s4 are joined in order into one message, logged at error level under
        // tag s5.
        StringBuilder sb = new StringBuilder(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        Log.e(s5, sb.toString());
    }

    public static void putDefaultNine(HashMap map, EngineKey str) {
        IntValue intValue = new IntValue(9);
        // Any value already stored under this key is replaced.
        map.put(str, intValue);
    }

    public static int multiplyAndSum(int a, int b, int c, int d) {
        // For example, (2, 3, 4, 5) gives 6+4+5 = 15; int overflow wraps around and is not
        // checked.
        return (a * b) + c + d;
    }

    public static void putTwenty(HashMap map, EngineKey str) {
        IntValue intValue = new IntValue(20);
        map.put(str, intValue);
    }

    public static void putTwentyThree(HashMap map, EngineKey str) {
        IntValue intValue = new IntValue(23);
        map.put(str, intValue);
    }

    public static String operationToString(int i) {
        // Codes 1 to 3 are named; for example, 2 gives "ADDING", and any other code gives the text
        // "null".
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        if (i != 3) {
            return "null";
        }
        return "REMOVING";
    }

    public static final void applyVisibilityState(int visibility, View view, ViewGroup container) {
        ViewParent parent;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(container, "container");
        // Level 2 is Log.VERBOSE, so these lines are written only when FragmentManager verbose
        // logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        ViewParent viewParent = null;
        // The state index picks the step: 0 removes the view, 1 makes it visible, 2 sets GONE, 3
        // sets INVISIBLE, and any other index does nothing.
        int state = StringUtils.getStateIndex(visibility);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) return;

                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    // 4 is View.INVISIBLE: the view keeps its layout space but is not drawn.
                    view.setVisibility(4);
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    // 8 is View.GONE: the view is hidden and takes no layout space.
                    view.setVisibility(8);
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    viewParent = parent;
                }
                // The view is added only when it has no ViewGroup parent, because adding a view
                // that already has a parent throws IllegalStateException.
                if (viewParent == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                    }
                    container.addView(view);
                }
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
        } else {
            parent = view.getParent();
            if (parent instanceof ViewGroup) {
                viewParent = parent;
            }
            ViewGroup viewGroup = (ViewGroup) viewParent;
            // The view is removed from whatever ViewGroup holds it, which may not be the given
            // container; a view with no parent is left as it is.
            if (viewGroup != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        }
    }
}
