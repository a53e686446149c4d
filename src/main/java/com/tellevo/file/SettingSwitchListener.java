/*
 * Applies the settings screen's toggles: each instance is bound to one switchId, and a
 * checked-state change goes to the setting that id selects on the owning SettingActivity. Most ids
 * simply store the new state under their own preference key. Id 0 stores true only after a
 * permission check through ya0.j_2, id 2 shows a biometric prompt when enabling, ids 5 and 6 also
 * pass the flag to Firebase Analytics and Crashlytics, and id 7 stores the inverted flag and
 * finishes the other activities. Any other id is the root option: enabling it runs a chain of root
 * checks and is refused unless one of them hits.
 */
package com.tellevo.file;

import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import cn.talbetor.common.DeviceUtils;

import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scottyab.rootbeer.RootBeerNative;

import app.filechange.ActionDispatcher;
import prefs.PrefsProvider;
import util.NetworkTypeFormatter;
import app.support5.b9_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.Executor;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 8 are named settings, and every other value,
     * negatives included, is the root option.
     */
    public final int switchId;
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity activity, int switchId) {
        super();
        this.switchId = switchId;
        this.activity = activity;
    }

    /**
     * value is the new checked state; every branch handles exactly one setting and returns, using
     * the activity as the context for its preference write.
     */
    public void onCheckedChanged(CompoundButton button, boolean value) {
        switch (this.switchId) {
            case 0: {
                SettingActivity activity = this.activity;
                // The callback is created and registered with ya0.j_2 only on the first toggle for
                // this activity, so later toggles reuse it together with the value it was first
                // built with.
                if (activity.helper == null) {
                    activity.helper = new ShizukuPermissionCallback(activity, value);
                    ya0.j_2.c(activity.helper);
                }

                if (value) {
                    boolean hasPermission;
                    // Permission counts as granted only when ya0.j_2.g is unset and ya0.j_2.h()
                    // returns 0; otherwise it is refused, and ya0.j_2.o() is called first whenever
                    // ya0.j_2.s() is false.
                    if (!ya0.j_2.g) {
                        try {
                            if (ya0.j_2.h() == 0) {
                                hasPermission = true;
                            } else {
                                if (!ya0.j_2.s()) {
                                    ya0.j_2.o();
                                }
                                hasPermission = false;
                            }
                        } catch (Throwable e) {
                            hasPermission = false;
                        }
                    } else {
                        hasPermission = false;
                    }

                    Log.i("SettingActivity", "shizuku hasPermission: " + hasPermission);
                    // Only a granted permission stores true; a refusal unchecks the switch and
                    // writes nothing here, while switching off always stores false.
                    if (hasPermission) {
                        PrefsProvider.getPreferences(activity).edit().putBoolean("key_Shizuku", true).commit();
                    } else {
                        activity.binding.cbShizuku.setChecked(false);
                    }
                } else {
                    PrefsProvider.getPreferences(activity).edit().putBoolean("key_Shizuku", false).commit();
                }
                return;
            }
            case 1: {
                SettingActivity activity = this.activity;
                // Stores the new state as is; cases 3, 4 and 8 follow the same pattern, each under
                // its own key.
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_readFileHeader", value).commit();
                return;
            }
            case 2: {
                SettingActivity activity = this.activity;
                // The prompt and its PromptInfo are built on every change, even though only
                // enabling uses them.
                Executor executor = f0.e_2.c(activity);
                BiometricCallback callback = new BiometricCallback(activity);
                app.compat2.CompatAdapter prompt = new app.compat2.CompatAdapter(activity, executor, callback);
                // Sets the builder's b_2, c and d fields to the authentication label, the app name
                // and the system Cancel text before g() builds the PromptInfo.
                k20.c_2 promptBuilder = new k20.c_2(23);
                promptBuilder.b_2 = activity.getResources().getString(R.string.setting_biometric_authentication);
                promptBuilder.c = activity.getResources().getString(R.string.app_name);
                promptBuilder.d = activity.getResources().getString(android.R.string.cancel);
                androidx.biometric.BiometricPrompt.PromptInfo promptInfo = promptBuilder.g();
                // Enabling only starts authentication and writes no preference here; disabling
                // writes false directly through DeviceUtils.savePreference rather than through
                // PrefsProvider.
                if (value) {
                    prompt.authenticate(promptInfo);
                } else {
                    DeviceUtils.savePreference(activity, "key_biometric_authentication", false);
                }
                return;
            }
            case 3: {
                SettingActivity activity = this.activity;
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_showAppIconOnFolder", value).commit();
                return;
            }
            case 4: {
                SettingActivity activity = this.activity;
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_openFolderWithAnimation", value).commit();
                return;
            }
            case 5: {
                SettingActivity activity = this.activity;
                // The preference is written before the analytics client is updated; the flag is
                // boxed to Boolean to build the j8_2 that is passed to the client's c method.
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_send_analytics", value).commit();
                z8_2 analytics = FirebaseAnalytics.getInstance(activity).a;
                Boolean enabled = value;
                analytics.c(new j8_2(analytics, enabled));
                return;
            }
            case 6: {
                SettingActivity activity = this.activity;
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_send_crashlytics", value).commit();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // Crashlytics collection is switched to match the stored flag right away, without
                // waiting for a restart.
                crashlytics.setCrashlyticsCollectionEnabled(value);
                return;
            }
            case 7: {
                SettingActivity activity = this.activity;
                // The key is stored inverted: checking the switch writes false and unchecking
                // writes true; every activity except this one is then finished.
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_homeScrollingViewBehavior", !value).commit();
                App app = App.getInstance();
                app.finishAllActivityExcept(activity);
                return;
            }
            case 8: {
                SettingActivity activity = this.activity;
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_refreshOnResume", value).commit();
                return;
            }
            default: {
                SettingActivity activity = this.activity;
                ActionDispatcher dispatcher;
                int eventCode;
                // Only enabling runs detection; disabling skips it and goes straight to posting
                // event 30001 and storing false.
                if (value) {
                    fa.c_2 rootCheck = new fa.c_2(activity, 4);
                    List<String> rootApps = Arrays.asList(vv.a_2.a);
                    boolean rooted;
                    // The labeled block runs the checks in order and stops at the first hit: a hit
                    // skips the rest of the nested ifs and falls through to rooted = true, and
                    // only passing every check reaches rooted = false with break detection.
                    detection: {
                        // The first two checks hand the lists from vv.a_2.a and vv.a_2.b to
                        // rootCheck.e, and the third calls fa.c_2.d with su; a true result from
                        // any of them is a hit.
                        if (!rootCheck.e(new ArrayList<>(rootApps))) {
                            ArrayList<String> dangerousApps = new ArrayList<>();
                            dangerousApps.addAll(Arrays.asList(vv.a_2.b));
                            if (!rootCheck.e(dangerousApps) && !fa.c_2.d("su")) {
                                // A property line is a hit when it names one of these keys and
                                // also contains that key's bad value in brackets.
                                HashMap<String, String> dangerousProps = new HashMap<>();
                                dangerousProps.put("ro.debuggable", "1");
                                dangerousProps.put("ro.secure", "0");
                                String[] props;
                                Process getpropProcess = null;
                                try {
                                    getpropProcess = Runtime.getRuntime().exec("getprop");
                                    InputStream inputStream = getpropProcess.getInputStream();
                                    if (inputStream != null) {
                                        try (Scanner scanner = new Scanner(inputStream)) {
                                            // The \A delimiter matches only at the start of input,
                                            // so next() returns the whole output, which is then
                                            // split into lines; empty output throws
                                            // NoSuchElementException and is treated as unreadable.
                                            props = scanner.useDelimiter("\\A").next().split("\n");
                                        }
                                    } else {
                                        props = null;
                                    }
                                } catch (IOException | NoSuchElementException e) {
                                    e.printStackTrace();
                                    props = null;
                                } finally {
                                    // The getprop process is destroyed on every path, including
                                    // after a failed read.
                                    if (getpropProcess != null) {
                                        getpropProcess.destroy();
                                    }
                                }

                                boolean propFound = false;
                                if (props != null) {
                                    // Each line is checked against both keys without stopping at a
                                    // match; for example the line [ro.secure]: [0] contains
                                    // ro.secure and [0], so it is logged and counts as a hit.
                                    for (String line : props) {
                                        for (String key : dangerousProps.keySet()) {
                                            if (line.contains(key)) {
                                                String badValue = "[" + dangerousProps.get(key) + "]";
                                                if (line.contains(badValue)) {
                                                    b9_2.c(key + " = " + badValue + " detected!");
                                                    propFound = true;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!propFound) {
                                    String[] mounts;
                                    Process mountProcess = null;
                                    try {
                                        mountProcess = Runtime.getRuntime().exec("mount");
                                        InputStream inputStream = mountProcess.getInputStream();
                                        if (inputStream != null) {
                                            try (Scanner scanner = new Scanner(inputStream)) {
                                                mounts = scanner.useDelimiter("\\A").next().split("\n");
                                            }
                                        } else {
                                            mounts = null;
                                        }
                                    } catch (IOException | NoSuchElementException e) {
                                        e.printStackTrace();
                                        // As with getprop, unreadable or empty mount output counts
                                        // as no hit, and the process is destroyed either way.
                                        mounts = null;
                                    } finally {
                                        if (mountProcess != null) {
                                            mountProcess.destroy();
                                        }
                                    }

                                    boolean rwFound = false;
                                    if (mounts != null) {
                                        for (String line : mounts) {
                                            // Fields are split on single spaces; in a line such as
                                            // dev on /system type ext4 (rw,seclabel), index 2 is
                                            // the mount point and index 5 the option list, while
                                            // lines with fewer than six fields are only logged.
                                            String[] mountFields = line.split(" ");
                                            if (mountFields.length < 6) {
                                                b9_2.a("Error formatting mount line: ".concat(line));
                                            } else {
                                                String mountPoint = mountFields[2];
                                                String options = mountFields[5];
                                                String[] protectedPaths = vv.a_2.d;
                                                // Reads the first seven entries of vv.a_2.d, so that
                                                // array must hold at least seven.
                                                for (int i = 0; i < 7; i++) {
                                                    String path = protectedPaths[i];
                                                    if (mountPoint.equalsIgnoreCase(path)) {
                                                        // Parentheses are stripped so (rw,seclabel) splits
                                                        // into rw and seclabel, and an exact
                                                        // case-insensitive rw option is a hit; break leaves
                                                        // only the option loop, so further mount lines are
                                                        // still checked and logged.
                                                        options = options.replace("(", "").replace(")", "");
                                                        String[] optionList = options.split(",");
                                                        for (String option : optionList) {
                                                            if (option.equalsIgnoreCase("rw")) {
                                                                b9_2.c(path + " path is mounted with rw permissions! " + line);
                                                                rwFound = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (!rwFound) {
                                        String tags = Build.TAGS;
                                        // A null tag string counts as no hit, while tags
                                        // containing test-keys skip the remaining checks and count
                                        // as rooted.
                                        if (!(tags != null && tags.contains("test-keys"))) {
                                            Process process = null;
                                            boolean suFound;
                                            whichSu: {
                                                try {
                                                    // Any line of output from which su counts as a hit;
                                                    // no output at all reads as null and counts as none.
                                                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                                    InputStream inputStream = process.getInputStream();
                                                    InputStreamReader reader = new InputStreamReader(inputStream);
                                                    suFound = new BufferedReader(reader).readLine() != null;
                                                } catch (Throwable e) {
                                                    if (process != null) {
                                                        process.destroy();
                                                    }
                                                    suFound = false;
                                                    break whichSu;
                                                }
                                                process.destroy();
                                            }

                                            if (!suFound) {
                                                boolean nativeFound;
                                                // When the native library was not loaded, the native check
                                                // is skipped and counts as no hit.
                                                if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                                                    b9_2.a("We could not load the native library to test for root");
                                                    nativeFound = false;
                                                } else {
                                                    // Each prefix returned by vv.a_2.a() gets su
                                                    // appended verbatim to form the paths passed to the
                                                    // native check.
                                                    String[] paths = vv.a_2.a();
                                                    int length = paths.length;
                                                    String[] suPaths = new String[length];
                                                    for (int i = 0; i < length; i++) {
                                                        suPaths[i] = paths[i] + "su";
                                                    }

                                                    RootBeerNative rootBeerNative = new RootBeerNative();
                                                    try {
                                                        rootBeerNative.setLogDebugMessages(true);
                                                        // A positive count from checkForRoot is a hit; a
                                                        // missing native method raising UnsatisfiedLinkError
                                                        // counts as none.
                                                        nativeFound = rootBeerNative.checkForRoot(suPaths) > 0;
                                                    } catch (UnsatisfiedLinkError e) {
                                                        nativeFound = false;
                                                    }
                                                }

                                                // Magisk is checked last through fa.c_2.d, and only
                                                // when it also finds nothing is the device judged
                                                // not rooted.
                                                if (!nativeFound && !fa.c_2.d("magisk")) {
                                                    rooted = false;
                                                    break detection;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        rooted = true;
                    }

                    // With no hit the option stays off: the switch is unchecked, a long toast is
                    // shown, and neither the event nor the key is written.
                    if (!rooted) {
                        activity.binding.cbRoot.setChecked(false);
                        Toast.makeText(activity, "We didn't find indication of root", 1).show();
                        return;
                    }

                    // Enabling after a hit posts event 30000 and disabling posts 30001, in both
                    // cases before the key is stored.
                    dispatcher = ActionDispatcher.getInstance();
                    eventCode = 30000;
                } else {
                    dispatcher = ActionDispatcher.getInstance();
                    eventCode = 30001;
                }

                NetworkTypeFormatter.postEvent(eventCode, dispatcher);
                // key_root stores the switch state itself, so it becomes true only after detection
                // has found root.
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_root", value).commit();
                return;
            }
        }
    }

}
