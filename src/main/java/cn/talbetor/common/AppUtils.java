/*
 * Static helpers the app's screens call for device and package queries, certificate text, store
 * and settings navigation, and styled dialogs. Most navigation helpers build an Intent and start
 * it only after FileUtil2.canResolveIntent accepts it, so a request nothing can handle ends
 * quietly instead of throwing. The signature helpers read a package's signing certificates through
 * PackageManager, and getSignatureInfo passes each certificate both to getCertificateInfo for
 * readable fields and to AppSettings.getFingerprints for digests. Failures in most query helpers
 * are caught and printed, and the helper then returns null, an empty string or false. The methods
 * keep no state between calls.
 */
package cn.talbetor.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.o0;

import app.core.FileUtil2;

import com.tellevo.file.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Declared abstract and used only through static members; unqualified calls such as applyStyle and
 * isAppInstalled resolve to static members inherited from AppUtils2.
 */
public abstract class AppUtils extends AppUtils2 {

    /**
     * The starting count in countSlashes, and so its result for a null string.
     */
    public static final int ZERO = 0;

    /** Whether the device is made by Samsung. */
    public static boolean isSamsung(Activity activity) {
        // Only Build.MANUFACTURER is compared, ignoring case; the activity argument is never read,
        // so any value, including null, gives the same answer.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Read by callers only to run this class's static set-up; never set. */
    public static int mode;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int defaultMode;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int initState;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int initFlag;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int sdkVersion;
    /** The platform's SDK level (Build.VERSION.SDK_INT). */
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
    /** The screen size assumed until a real reading arrives (a 1080x1920 portrait phone screen). */
    public static final android.graphics.Point defaultScreenSize = new android.graphics.Point(1080, 1920);

    static {
        new Vector<>(64);
    }

    /** Styles a dialog's window (corner radius, dimmed background), as AppUtils2.setDialogBlur does. */
    public static void applyDialogStyle(Dialog dialog, int radius, boolean dimBehind) {
        AppUtils2.setDialogBlur(dialog, radius, dimBehind);
    }

    /**
     * Counts '/' by removing every slash and comparing lengths: "a/b/c" is 5 long and "abc" is 3,
     * so the result is 2. replaceAll takes a regex, but "/" has no special meaning in one.
     */
    public static int countSlashes(@Nullable String str) {
        int res = ZERO;
        if (str == null) {
            return res;
        } else {
            return (str.length() - str.replaceAll("/", "").length());
        }
    }

    @SuppressWarnings({ "deprecation" })
    public static String getCertificateInfo(@NonNull byte[] certBytes) {
        String sig = null;
        try {
            final CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            final X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(certBytes));
            // SimpleDateFormat built from a pattern alone uses the device's default locale and
            // time zone, so the same certificate can show different times on different devices.
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final StringBuilder stringBuilder = new StringBuilder();
            String value;
            stringBuilder.append("Owner").append(':').append(cert.getSubjectDN().getName()).append('\n');
            stringBuilder.append("Issuer").append(':').append(cert.getIssuerDN().getName()).append('\n');
            // BigInteger.toString(16) gives lowercase hex with no leading zeros: a serial of 255
            // shows as "ff".
            stringBuilder.append("Serial number").append(':').append(cert.getSerialNumber().toString(16)).append('\n');
            value = formatter.format(cert.getNotBefore());
            // The validity start and end share one line: "Valid date: From <start> To <end>".
            stringBuilder.append("Valid date").append(": From ").append(value);
            value = formatter.format(cert.getNotAfter());
            stringBuilder.append(" To ").append(value).append('\n');
            value = cert.getSigAlgName();
            stringBuilder.append("Signature algorithm name").append(':').append(value).append('\n');
            value = cert.getPublicKey().getAlgorithm();
            stringBuilder.append("Subject Public Key Algorithm").append(':').append(value).append('\n');
            value = String.valueOf(cert.getVersion());
            stringBuilder.append("Version").append(':').append(value).append('\n');
            value = cert.getSigAlgOID();
            stringBuilder.append("OID").append(':').append(value).append('\n');
            // Only critical extensions are listed; non-critical ones never appear. The set is null
            // when the certificate has none, which the check below handles.
            final Set<String> limitedKeys = cert.getCriticalExtensionOIDs();
            if (limitedKeys != null && limitedKeys.size() > 0) {
                int j = 0;
                for (String key : limitedKeys) {
                    final byte[] data = cert.getExtensionValue(key);
                    if (data != null && data.length >= 1) {
                        // The raw DER bytes of the extension value are decoded with the default
                        // charset rather than parsed, so the shown text can contain control or
                        // replacement characters.
                        value = new String(data);
                        // j advances only for extensions that were printed, so numbering stays 1,
                        // 2, 3 with no gaps even when an entry with empty data is skipped.
                        stringBuilder.append("Extension ").append(++j).append(':').append(key).append('=').append(value).append('\n');
                    }
                }
            }
            sig = stringBuilder.toString();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sig;
    }

    /**
     * The MD5 hex digest of the package's first signing certificate, as the app list stores it, or
     * null when the package or its signatures can't be read. detail is taken as getSignatureInfo
     * takes it; the digest is the same either way.
     */
    @SuppressWarnings("deprecation")
    public static String getSignatureDigest(Context context, String pkg, boolean detail) {
        try {
            // An uninstalled package makes getPackageInfo throw NameNotFoundException, which the
            // catch turns into a null result.
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first certificate is hashed; any further signers are ignored.
                return Md5Util.md5Hex(signatures[0].toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    public static String getSignatureInfo(Context context, String pkg, boolean detail) {
        final StringBuilder stringBuilder = new StringBuilder();
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            final Signature[] sigList = info.signatures;
            if (sigList != null && sigList.length > 0) {
                // These names are both the request to getFingerprints and the keys read back
                // below, so a name changed here must change in the lookups too.
                final String[] algos = new String[]{"MD5", "SHA-1", "SHA-256", "SHA-512"};
                for (Signature s : sigList) {
                    stringBuilder.append('\n');
                    if (detail) {
                        final String value = getCertificateInfo(s.toByteArray());
                        if (value != null) {
                            stringBuilder.append(value);
                        }
                    }
                    // A null map drops the whole fingerprint section for this certificate; an
                    // empty or missing entry drops only that algorithm's heading.
                    final Map<String, String> fingerprints = AppSettings.getFingerprints(new ByteArrayInputStream(s.toByteArray()), algos);
                    if (fingerprints != null) {
                        stringBuilder.append('\n');
                        stringBuilder.append("Certificate fingerprints:");
                        String fp = fingerprints.get("MD5");
                        if (!TextUtils.isEmpty(fp)) {
                            stringBuilder.append('\n');
                            stringBuilder.append("MD5:\n");
                            stringBuilder.append(fp);
                            stringBuilder.append('\n');
                        }
                        fp = fingerprints.get("SHA-1");
                        if (!TextUtils.isEmpty(fp)) {
                            stringBuilder.append('\n');
                            stringBuilder.append("SHA-1:\n");
                            stringBuilder.append(fp);
                            stringBuilder.append('\n');
                        }
                        fp = fingerprints.get("SHA-256");
                        if (!TextUtils.isEmpty(fp)) {
                            stringBuilder.append('\n');
                            stringBuilder.append("SHA-256:\n");
                            stringBuilder.append(fp);
                            stringBuilder.append('\n');
                        }
                        fp = fingerprints.get("SHA-512");
                        if (!TextUtils.isEmpty(fp)) {
                            stringBuilder.append('\n');
                            stringBuilder.append("SHA-512:\n");
                            stringBuilder.append(fp);
                            stringBuilder.append('\n');
                        }
                    }
                    // A blank line closes each certificate's block so consecutive signers stay
                    // visually apart.
                    stringBuilder.append('\n');
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static String getEscapedUserAgent(Context context) {
        String ua = null;
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty WebView agent triggers the fallback too, not only an exception.
        if (TextUtils.isEmpty(ua)) {
            try {
                ua = System.getProperty("http.agent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The http.agent property can be unset, so null is replaced before the loop calls
        // length().
        if (ua == null) {
            ua = "";
        }
        final StringBuffer buffer = new StringBuffer();
        final int n = ua.length();
        for (int i = 0; i < n; i++) {
            final char c = ua.charAt(i);
            // DEL (127) and control characters below 32 fall through to the escape; characters
            // beyond the BMP are escaped as their two surrogate halves separately.
            if (c > 31 && c < 127) {
                buffer.append(c);
                continue;
            }
            buffer.append(String.format("\\u%04x", (int) c));
        }
        return buffer.toString();
    }

    /**
     * Views the https Play Store page, which a store app or a browser may handle. A null activity,
     * empty name or unresolvable intent does nothing.
     */
    public static void openPlayStore(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        final String url = "https://play.google.com/store/apps/details?id=" + packageName;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (FileUtil2.canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    public static void openMarket(androidx.fragment.app.FragmentActivity activity, String packageName) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (FileUtil2.canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Reads the usage-stats app-op for this process's uid. MODE_DEFAULT means no explicit choice
     * is recorded, so the PACKAGE_USAGE_STATS permission grant decides; any other mode counts only
     * when it is MODE_ALLOWED, so MODE_IGNORED or MODE_ERRORED give false. Any exception,
     * including a null AppOpsManager, also gives false.
     */
    public static boolean hasUsageStatsPermission(ContextWrapper activity) {
        try {
            final AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            final String op = "android:get_usage_stats";
            final String packageName = activity.getPackageName();
            final int uid = android.os.Process.myUid();
            final int mode = appOps.checkOpNoThrow(op, uid, packageName);
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return (activity.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
            } else {
                return (mode == AppOpsManager.MODE_ALLOWED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null-aware equality: two nulls are equal, exactly one null is not, and otherwise the values
     * must match (true/true or false/false).
     */
    public static boolean isSameBoolean(@Nullable Boolean expanded, @Nullable Boolean item) {
        if (expanded == null && item == null) {
            return true;
        }
        if (expanded == null && item != null) {
            return false;
        }
        if (expanded != null && item == null) {
            return false;
        }
        // Unboxing here can't throw, since both null cases returned above.
        if (expanded) {
            return item;
        } else {
            return !item;
        }
    }

    /**
     * Only an active, connected network of TYPE_WIFI counts; mobile or ethernet, or no active
     * network at all, gives false.
     */
    public static boolean isWifiConnected(androidx.fragment.app.FragmentActivity activity) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean fileExists(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                final Uri uri = Uri.parse(path);
                final File file = new File(uri.getPath());
                if (file.exists()) {
                    return true;
                }
            } catch (Exception e) {
                // 路径无效。
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only a result of exactly 0 counts as available; catching Throwable means Errors as well as
     * Exceptions from the call yield false instead of propagating.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        int result;
        try {
            result = sh.c_2.g.c(sh.d_2.a, context);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return result == 0;
    }

    /**
     * True only when AppSettings.mayBeHarmonyOs allows it, the ohos Ability class loads, and its
     * class loader is non-null and reports no parent. A failure to load is swallowed and gives
     * false.
     */
    public static boolean isHarmonyOs() {
        boolean result = false;
        if (AppSettings.mayBeHarmonyOs()) {
            try {
                final ClassLoader cl = Class.forName("ohos.aafwk.ability.Ability").getClassLoader();
                if (cl != null && cl.getParent() == null) {
                    result = true;
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Compares primitive values, so two separate Long objects holding 1000 are equal here, whereas
     * == on boxed Longs only matches shared cached instances from -128 to 127.
     */
    public static boolean isSameLong(@Nullable Long expanded, @Nullable Long value) {
        if (expanded == null && value == null) {
            return true;
        }
        if (expanded == null && value != null) {
            return false;
        }
        if (expanded != null && value == null) {
            return false;
        }
        return expanded.longValue() == value.longValue();
    }

    /**
     * The intent comes from getLaunchIntentForPackage and is started only when
     * FileUtil2.canResolveIntent accepts it; a null activity or empty name does nothing.
     */
    public static void launchApp(ContextWrapper activity, String packageName) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        final PackageManager pm = activity.getPackageManager();
        final Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (FileUtil2.canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Tries in order: an installed app is simply launched; otherwise, with Play Services present,
     * a non-Samsung device gets the https page, and then the market link is opened through the
     * Play Store app's launch intent or, failing that, a plain VIEW intent; without Play Services
     * only the https page is opened.
     */
    public static void openAppInStore(Activity activity, String pkg) {
        if (isAppInstalled(activity, pkg)) {
            launchApp(activity, pkg);
            return;
        }
        if (isGooglePlayServicesAvailable(activity)) {
            if (!isSamsung(activity)) {
                openPlayStore(activity, pkg);
            }
            if (!TextUtils.isEmpty(pkg)) {
                String url = dramerex.g_2.l("market://details?id=", pkg);
                // A pkg that already starts with market: is used whole as the link.
                if (pkg.startsWith("market:")) {
                    url = pkg;
                }
                final PackageManager pm = activity.getPackageManager();
                if (pm != null) {
                    // The Play Store's own launch intent is reused with VIEW, DEFAULT and the
                    // market data so the link opens inside that app rather than a chooser.
                    String name = "com.android.vending";
                    if (isAppInstalled(activity, name)) {
                        try {
                            final Intent intent = pm.getLaunchIntentForPackage(name);
                            if (intent != null) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                                // Returning here skips the generic fallback below once the store
                                // app has been started.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached when the store app isn't installed, gives no launch intent, or
                    // throws on start.
                    final Uri uri = Uri.parse(url);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (FileUtil2.canResolveIntent(activity, intent)) {
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            openPlayStore(activity, pkg);
        }
    }

    /**
     * Computes used / total * 100 in float: used 512 and total 2048 give 25.0. A zero total throws
     * a plain Exception instead of producing Infinity or NaN. Float keeps about seven significant
     * digits, so very large counts lose precision in the ratio.
     */
    public static float percent(long used, long total) throws Exception {
        if (total == 0) {
            throw new Exception();
        }
        return used * 1.0f / total * 100;
    }

    /**
     * When AppSettings.isAtLeastR allows it and context is non-null, opens the all-files-access
     * page for this package; if no activity handles the package-specific form, the same action
     * without data is tried. Otherwise nothing happens.
     */
    public static void requestAllFilesAccess(Context context) {
        if (AppSettings.isAtLeastR() && context != null) {
            final Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent1.setData(Uri.parse("package:" + context.getPackageName()));
            if (FileUtil2.canResolveIntent(context, intent1)) {
                context.startActivity(intent1);
            } else {
                Log.e("Utility", "Orz");
                final Intent intent2 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                if (FileUtil2.canResolveIntent(context, intent2)) {
                    context.startActivity(intent2);
                }
            }
        }
    }

    /** Offers text to other apps through the system share sheet (ACTION_SEND, text/plain). */
    public static void shareText(Activity activity, String text) {
        // The chooser gets a null title, so the system's default share heading is shown.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens the live wallpaper screen with the given component, as setLiveWallpaper does. */
    public static void openWallpaperSettings(Activity activity, String packageName, String className) {
        setLiveWallpaper(activity, packageName, className);
    }

    /** Opens the live wallpaper screen with the given wallpaper component, as setLiveWallpaper does. */
    public static void openComponent(Activity activity, String packageName, String className) {
        setLiveWallpaper(activity, packageName, className);
    }

    /**
     * Opens the system live wallpaper change screen, preselecting the component only when
     * className is non-null. An empty packageName does nothing. The start uses request code 0,
     * which the activity's onActivityResult will receive.
     */
    public static void setLiveWallpaper(Activity activity, String packageName, String className) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        if (className != null) {
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
        }
        if (FileUtil2.canResolveIntent(activity, intent)) {
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * The builder is themed with R.style.RoundShapeTheme; title, icon, the message resource and
     * the ok button with its listener are handed to it, and R.string.cancel is paired with
     * DismissClickListener(1). applyStyle runs on the built dialog before show, so the styling is
     * already in place when it first appears.
     */
    public static void showAlertDialogRes(Context context, int title, int message, int icon, int ok, DialogInterface.OnClickListener listener) {
        final kk.b alertDialogBuilder = new kk.b(context, R.style.RoundShapeTheme);
        alertDialogBuilder.N(title);
        ((androidx.appcompat.app.j_2) alertDialogBuilder.c).c = icon;
        alertDialogBuilder.H(message);
        alertDialogBuilder.L(ok, listener);
        alertDialogBuilder.J(R.string.cancel, new DismissClickListener(1));
        final Dialog dialog = alertDialogBuilder.k();
        applyStyle(dialog, 5, true);
        dialog.show();
    }

    /**
     * Same steps as showAlertDialogRes, except that the message is a String written straight into
     * the builder's parameters and the cancel button gets DismissClickListener(0).
     */
    public static void showAlertDialog(Context context, int title, String message, int icon, int ok,
                                       DialogInterface.OnClickListener listener) {
        final kk.b alertDialogBuilder = new kk.b(context, R.style.RoundShapeTheme);
        alertDialogBuilder.N(title);
        final androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) alertDialogBuilder.c;
        params.c = icon;
        params.g = message;
        alertDialogBuilder.L(ok, listener);
        alertDialogBuilder.J(R.string.cancel, new DismissClickListener(0));
        final Dialog dialog = alertDialogBuilder.k();
        applyStyle(dialog, 5, true);
        dialog.show();
    }

    /** showAlertDialogRes and showAlertDialog under the names the media pages call them. */
    public static void showMessageDialog(Context context, int title, int message, int icon, int ok,
                                         DialogInterface.OnClickListener listener) {
        showAlertDialogRes(context, title, message, icon, ok, listener);
    }

    public static void showConfirmDialog(Context context, int title, String message, int icon, int ok,
                                         DialogInterface.OnClickListener listener) {
        showAlertDialog(context, title, message, icon, ok, listener);
    }

    /**
     * Scales by display density and rounds half up: 10dp at density 2.75 is 27.5, plus 0.5 gives
     * 28.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        final int i = (int) (dp * scale + 0.5f);
        return i;
    }

    @SuppressLint("NewApi")
    public static ArrayList getAvailableCharsets() {
        final Set<Map.Entry<String, Charset>> es = Charset.availableCharsets().entrySet();
        final ArrayList list = new ArrayList();
        final String dcs = Charset.defaultCharset().name();
        String cs;
        // The default goes in first so index 0 is always the default charset; the contains check
        // below stops it appearing again in its sorted place.
        list.add(dcs);
        for (Map.Entry<String, Charset> entry : es) {
            cs = entry.getValue().name();
            if (!list.contains(cs)) {
                list.add(cs);
            }
        }
        return list;
    }
}
