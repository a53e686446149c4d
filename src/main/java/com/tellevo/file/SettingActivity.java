/*
 * Builds and runs the app's settings screen and converts between a stored language index and app
 * locales. onCreate inflates the settings layout, checks that every required child view exists,
 * and packs them into a SettingBinding. It then wires listeners, restores switch states from
 * several preference stores, and paints the action bar, toolbar and status bar in the dark
 * settings colour. onCreate must finish its binding before setupClickListeners,
 * initializeUIWithPreferences and setButtonVisibilities run, because all three read the binding or
 * its views. The static helpers read and write the current language through the LANGUAGE_TAGS
 * index: getAppLocale resolves it from the platform, then AppCompat, then the legacy "language"
 * preference, and applyLanguageIndex writes it back.
 */
package com.tellevo.file;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
import static androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

import dramerex.w2_2;

import android.app.LocaleManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.core.os.LocaleListCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import com.tellevo.base.BaseActivity;

import callback.SettingsCallbacks;
import cn.talbetor.common.ApiLevel;
import cn.talbetor.common.AppFlavor;
import databinding.SettingBinding;
import db.AppDatabase;
import db.OpenTypeDao;
import insets.InsetsPaddingListener;
import preference.PreferenceStore;
import shizuku.ShizukuHelper;
import util.DisplayUtils;

import java.util.Locale;

/**
 * Activity behind the settings screen. Its fields hold the view binding, the toolbar, the theme
 * colours and the last action bar background. The background is kept so a later colour change can
 * fade from it.
 */
public class SettingActivity extends BaseActivity implements SettingsCallbacks {

    /**
     * null = follow system; value = BCP-47 tag passed to {@link LocaleListCompat#forLanguageTags(String)}.
     * The list index is the stored language setting.
     */
    public static final String[] LANGUAGE_TAGS = {
            null,           // index 0: default — follow system locale
            "en",           // index 1: English
            "zh-Hans-CN",   // index 2: 中文简体
            "zh-Hant-HK",   // index 3: 中文繁體（香港）
            "zh-Hant-TW",   // index 4: 中文繁體（台灣）
            "fr",           // index 5: Française
            "ug-CN",        // index 6: ئۇيغۇر
            "kk-KZ",        // index 7: қазақша
            "ar",           // index 8: عربى
            "bn",           // index 9: বাংলা
            "ca",           // index 10: Català
            "cs",           // index 11: Čeština
            "da",           // index 12: Dansk
            "de",           // index 13: Deutsch
            "el",           // index 14: ελληνικά
            "es",           // index 15: Español
            "fa",           // index 16: فارسی
            "fi",           // index 17: Suomen kieli
            "gu",           // index 18: ગુજરાતી
            "hi",           // index 19: हिंदी
            "hu",           // index 20: Magyar
            "in",           // index 21: Indonesia
            "it",           // index 22: Italiano
            "iw",           // index 23: עברית
            "ja",           // index 24: 日本語
            "kn",           // index 25: ಕನ್ನಡ
            "ko",           // index 26: 한글
            "mr",           // index 27: मराठी
            "ms",           // index 28: Bahasa melayu
            "nb",           // index 29: Norsk bokmål
            "nl",           // index 30: Nederlands
            "pl",           // index 31: Polski
            "pt",           // index 32: Português
            "ro",           // index 33: Română
            "ru",           // index 34: Русский
            "sk",           // index 35: Slovenský
            "sv",           // index 36: Svenska
            "sw",           // index 37: Kiswahili
            "ta",           // index 38: தமிழ்
            "te",           // index 39: తెలుగు
            "th",           // index 40: ภาษาไทย
            "tl",           // index 41: Wikang Filipino
            "tr",           // index 42: Türkçe
            "uk",           // index 43: Українська
            "ur",           // index 44: اردو
            "uz",           // index 45: o'zbekcha
            "vi",           // index 46: Tiếng Việt
            "am",           // index 47: አማርኛ
            "km",           // index 48: ខ្មែរ
            "my",           // index 49: မြန်မာ
            "pa",           // index 50: ਪੰਜਾਬੀ
            "pt-BR",        // index 51: Português brasileiro
    };
    /** LANGUAGE_TAGS under the name most callers read. */
    public static final String[] languageTags = LANGUAGE_TAGS;

    /**
     * Resolves the locale in a fixed order. First the platform LocaleManager on API 33+, then
     * AppCompat's stored app locales, then the legacy int preference, which is read only below API
     * 33. For example, on API 31 with no AppCompat locale and "language" = 6, it returns language
     * "ug" with China's country code. With "language" = 20 the default branch returns
     * forLanguageTag("hu"). With 99 it returns the system default.
     */
    public static Locale getAppLocale(ContextWrapper context) {
        if (ApiLevel.isTiramisuOrAbove()) {
            LocaleManager localeManager = (LocaleManager) context.getSystemService(Context.LOCALE_SERVICE);
            if (localeManager != null) {
                // get(0) yields null when the application locale list is empty, which is the case
                // when no per-app language is set, so control falls through to the AppCompat
                // check.
                Locale locale = localeManager.getApplicationLocales().get(0);
                if (locale != null) return locale;
            }
        }
        // AppCompat keeps its own copy of the per-app locales, so this covers both older releases
        // and newer ones where the platform list was empty.
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        if (!appLocales.isEmpty()) {
            Locale locale = appLocales.get(0);
            if (locale != null) return locale;
        }
        // On API 33+ the legacy preference is never consulted. An app with no per-app locale
        // simply follows the system.
        if (ApiLevel.isTiramisuOrAbove()) return Locale.getDefault();
        Locale locale = Locale.getDefault();
        // The stored int uses the same numbering as LANGUAGE_TAGS, and 0 means follow the system.
        int langIndex = PreferenceStore.get(context).getInt("language", 0);
        switch (langIndex) {
            // Indices 0 to 8 build Locale objects directly. These are not always identical to the
            // tags: index 2 gives zh-CN with no script, while its tag is zh-Hans-CN, and index 5
            // gives fr-FR, while its tag is plain "fr".
            case 0: locale = Locale.getDefault(); break;
            case 1: locale = Locale.ENGLISH; break;
            case 2: locale = Locale.SIMPLIFIED_CHINESE; break;
            case 3: locale = new Locale("zh", "HK"); break;
            case 4: locale = Locale.TAIWAN; break;
            case 5: locale = Locale.FRANCE; break;
            case 6: locale = new Locale("ug", Locale.CHINA.getCountry()); break;
            case 7: locale = new Locale("kk", "KZ"); break;
            case 8: locale = new Locale("ar"); break;
            default:
                // Negative, out-of-range or null-tag indices keep the system default set above
                // instead of throwing. For example, an index of 60 falls back to
                // Locale.getDefault().
                if (langIndex > 0 && langIndex < LANGUAGE_TAGS.length && LANGUAGE_TAGS[langIndex] != null) {
                    locale = Locale.forLanguageTag(LANGUAGE_TAGS[langIndex]);
                }
                break;
        }
        return locale;
    }

    /**
     * Apply locale by index. Index 0 = clear app-specific locale (follow system).
     * Indices 1-51 map to {@link #LANGUAGE_TAGS}. Does nothing unless {@link ApiLevel#isTiramisuOrAbove()}.
     */
    public static void applyLanguageIndex(int index) {
        // Below API 33 nothing is written to AppCompat, so on those releases getAppLocale relies
        // on the "language" preference.
        if (!ApiLevel.isTiramisuOrAbove()) return;
        String tag = null;
        // An index outside the array leaves tag null and is treated like 0. For example, -1 or 52
        // clears the per-app locale.
        if (index >= 0 && index < LANGUAGE_TAGS.length) tag = LANGUAGE_TAGS[index];
        if (tag == null) {
            // An empty list removes the app-specific locale, so the app follows the system
            // language again.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
        }
    }

    /**
     * Created in onCreate. It stays null until every required view has been found.
     */
    public SettingBinding binding;
    public Toolbar toolbar;
    /**
     * Starts as the light settings colour but is replaced by darkThemeColor in onCreate. That
     * later value is what the status bar and the multi-window handlers use.
     */
    public int themeColor;
    public int darkThemeColor;
    /**
     * Holds the last layered background given to the action bar. actionBarBackgroundForTheme uses
     * it as the starting layer of its cross-fade, and it is null before the first call.
     */
    public LayerDrawable actionBarBackground = null;
    public SettingController controller;
    /** The Shizuku permission listener, made on the first toggle of the Shizuku switch and then reused. */
    public ShizukuPermissionCallback helper;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    public final Handler handler;

    public SettingActivity() {
        new SettingAction(this, 1);
        controller = null;
        handler = new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the base activity can set up the window and the support
        // action bar used right after.
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when no action bar is present, so every configuration
        // call below is guarded by the null check.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.setting);
            actionBar.setSubtitle(R.string.app_name);
            actionBar.setDisplayOptions(0, 8);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary, null)));
        }

        // Inflated with no parent and no attach; the root view becomes the content view directly
        // further down.
        View settingsView = getLayoutInflater().inflate(R.layout.layout_setting, null, false);
        // viewId always holds the id being checked. If any lookup misses, the nested ifs fall
        // through to the throw at the end, which reports that exact id.
        int viewId = R.id.about;
        // Each lookup is a precondition for the next. The layout must contain all of these ids
        // with these view types, or onCreate throws instead of showing a half-built screen.
        AppCompatTextView about = ViewBindings.findChildViewById(settingsView, viewId);
        if (about != null) {
            viewId = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(settingsView, viewId);
            if (appBar != null) {
                viewId = R.id.cab_stub;
                ViewStub cabStub = ViewBindings.findChildViewById(settingsView, viewId);
                if (cabStub != null) {
                    viewId = R.id.cbBehavior;
                    SwitchCompat cbBehavior = ViewBindings.findChildViewById(settingsView, viewId);
                    if (cbBehavior != null) {
                        viewId = R.id.cbBiometricAuthentication;
                        SwitchCompat cbBiometric = ViewBindings.findChildViewById(settingsView, viewId);
                        if (cbBiometric != null) {
                            viewId = R.id.cbOpenFolderWithAnimator;
                            SwitchCompat cbOpenWithAnim = ViewBindings.findChildViewById(settingsView, viewId);
                            if (cbOpenWithAnim != null) {
                                viewId = R.id.cbReadFileHeader;
                                SwitchCompat cbReadFileHeader = ViewBindings.findChildViewById(settingsView, viewId);
                                if (cbReadFileHeader != null) {
                                    viewId = R.id.cbRefreshOnResume;
                                    SwitchCompat cbRefreshOnResume = ViewBindings.findChildViewById(settingsView, viewId);
                                    if (cbRefreshOnResume != null) {
                                        viewId = R.id.cbRoot;
                                        SwitchCompat cbRoot = ViewBindings.findChildViewById(settingsView, viewId);
                                        if (cbRoot != null) {
                                            viewId = R.id.cbSendAnalytics;
                                            SwitchCompat cbSendAnalytics = ViewBindings.findChildViewById(settingsView, viewId);
                                            if (cbSendAnalytics != null) {
                                                viewId = R.id.cbSendCrashlytics;
                                                SwitchCompat cbSendCrashlytics = ViewBindings.findChildViewById(settingsView, viewId);
                                                if (cbSendCrashlytics != null) {
                                                    viewId = R.id.cbShizuku;
                                                    SwitchCompat cbShizuku = ViewBindings.findChildViewById(settingsView, viewId);
                                                    if (cbShizuku != null) {
                                                        viewId = R.id.cbShowAppIconOnFolder;
                                                        SwitchCompat cbShowAppIconOnFolder = ViewBindings.findChildViewById(settingsView, viewId);
                                                        if (cbShowAppIconOnFolder != null) {
                                                            viewId = R.id.checkBoxDefaultDisplaySetting;
                                                            AppCompatTextView checkBoxDefaultDisplaySetting = ViewBindings.findChildViewById(settingsView, viewId);
                                                            if (checkBoxDefaultDisplaySetting != null) {
                                                                viewId = R.id.checkBoxFullscreen;
                                                                SwitchCompat checkBoxFullscreen = ViewBindings.findChildViewById(settingsView, viewId);
                                                                if (checkBoxFullscreen != null) {
                                                                    viewId = R.id.checkBoxLock;
                                                                    SwitchCompat checkBoxLock = ViewBindings.findChildViewById(settingsView, viewId);
                                                                    if (checkBoxLock != null) {
                                                                        viewId = R.id.checkBoxShowHidden;
                                                                        SwitchCompat checkBoxShowHidden = ViewBindings.findChildViewById(settingsView, viewId);
                                                                        if (checkBoxShowHidden != null) {
                                                                            viewId = R.id.clearOpenType;
                                                                            AppCompatTextView clearOpenType = ViewBindings.findChildViewById(settingsView, viewId);
                                                                            if (clearOpenType != null) {
                                                                                viewId = R.id.color;
                                                                                AppCompatTextView color = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                if (color != null) {
                                                                                    viewId = R.id.darkTheme;
                                                                                    AppCompatTextView darkTheme = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                    if (darkTheme != null) {
                                                                                        viewId = R.id.donate;
                                                                                        AppCompatTextView donate = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                        if (donate != null) {
                                                                                            viewId = R.id.innerCache;
                                                                                            AppCompatTextView innerCache = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                            if (innerCache != null) {
                                                                                                viewId = R.id.language;
                                                                                                AppCompatTextView language = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                if (language != null) {
                                                                                                    viewId = R.id.listEngine;
                                                                                                    AppCompatTextView listEngine = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                    if (listEngine != null) {
                                                                                                        viewId = R.id.llBiometricAuthentication;
                                                                                                        LinearLayout llBiometricAuthentication = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                        if (llBiometricAuthentication != null) {
                                                                                                            viewId = R.id.llShizuku;
                                                                                                            LinearLayout llShizuku = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                            if (llShizuku != null) {
                                                                                                                viewId = R.id.memorymonitor;
                                                                                                                AppCompatTextView memoryMonitor = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                if (memoryMonitor != null) {
                                                                                                                    viewId = R.id.opensource;
                                                                                                                    AppCompatTextView opensource = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                    if (opensource != null) {
                                                                                                                        viewId = R.id.privacyPolicy;
                                                                                                                        AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                        if (privacyPolicy != null) {
                                                                                                                            viewId = R.id.privacySettings;
                                                                                                                            AppCompatTextView privacySettings = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                            if (privacySettings != null) {
                                                                                                                                viewId = R.id.rate_this_app;
                                                                                                                                AppCompatTextView rateThisApp = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                if (rateThisApp != null) {
                                                                                                                                    viewId = R.id.scrollView;
                                                                                                                                    ScrollView scrollView = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                    if (scrollView != null) {
                                                                                                                                        viewId = R.id.send_analytics;
                                                                                                                                        LinearLayout sendAnalytics = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                        if (sendAnalytics != null) {
                                                                                                                                            viewId = R.id.shizuku;
                                                                                                                                            RelativeLayout shizuku = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                            if (shizuku != null) {
                                                                                                                                                viewId = R.id.sizeSetting;
                                                                                                                                                AppCompatTextView sizeSetting = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                                if (sizeSetting != null) {
                                                                                                                                                    viewId = R.id.toolbar;
                                                                                                                                                    Toolbar toolbar = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                        viewId = R.id.translator;
                                                                                                                                                        AppCompatTextView translator = ViewBindings.findChildViewById(settingsView, viewId);
                                                                                                                                                        if (translator != null) {
                                                                                                                                                            // The layout root must be a LinearLayout. A
                                                                                                                                                            // different root type would fail here with a
                                                                                                                                                            // ClassCastException.
                                                                                                                                                            LinearLayout layoutSetting = (LinearLayout) settingsView;
                                                                                                                                                            // Several views checked above are not passed in,
                                                                                                                                                            // such as the toolbar and the show-hidden,
                                                                                                                                                            // fullscreen and lock switches. initializeToolbar
                                                                                                                                                            // and setButtonVisibilities look them up again by
                                                                                                                                                            // id, and the checks above guarantee those lookups
                                                                                                                                                            // succeed.
                                                                                                                                                            binding = new SettingBinding(layoutSetting, about, appBar, cbBehavior, cbBiometric, cbOpenWithAnim, cbReadFileHeader, cbRefreshOnResume, cbRoot, cbSendAnalytics, cbSendCrashlytics, cbShizuku, cbShowAppIconOnFolder, checkBoxDefaultDisplaySetting, color, darkTheme, donate, language, listEngine, llBiometricAuthentication, opensource, privacyPolicy, privacySettings, rateThisApp, scrollView, sendAnalytics, sizeSetting, translator);

                                                                                                                                                            // Content view
                                                                                                                                                            setContentView(layoutSetting);

                                                                                                                                                            // Both colours are read before the insets setup,
                                                                                                                                                            // because the app bar background below uses
                                                                                                                                                            // darkThemeColor.
                                                                                                                                                            themeColor = getResources().getColor(R.color.settings);
                                                                                                                                                            darkThemeColor = getResources().getColor(R.color.settings_dark);
                                                                                                                                                            getResources().getColor(R.color.primary, null);
                                                                                                                                                            getResources().getColor(R.color.primary_dark);
                                                                                                                                                            getResources().getColor(R.color.accent);
                                                                                                                                                            getResources().getColor(R.color.textColorPrimary);
                                                                                                                                                            getResources().getColor(R.color.textColorSecondary);
                                                                                                                                                            getResources().getColor(R.color.textColorPrimaryInverse);
                                                                                                                                                            getResources().getColor(R.color.textColorSecondaryInverse);

                                                                                                                                                            // Apply edge-to-edge insets
                                                                                                                                                            if (edgeToEdge) {
                                                                                                                                                                // Only in edge-to-edge mode do the app bar and
                                                                                                                                                                // scroll view receive window-insets listeners. The
                                                                                                                                                                // app bar is given the dark colour so the area
                                                                                                                                                                // behind the status bar matches it.
                                                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, new AppBarInsetsListener(0));
                                                                                                                                                                binding.appBar.setBackgroundColor(darkThemeColor);
                                                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, new InsetsPaddingListener(3));

                                                                                                                                                                Window window = getWindow();
                                                                                                                                                                View decorView = getWindow().getDecorView();
                                                                                                                                                                // The object built from the decor view is passed to
                                                                                                                                                                // each window helper below.
                                                                                                                                                                n90.n0_2 keyboardController = new n90.n0_2(decorView);
                                                                                                                                                                // One of three helpers is chosen by SDK level: 35
                                                                                                                                                                // and up, 30 to 34, or below 30. For example, an API
                                                                                                                                                                // 33 device takes the middle branch. Each gets the
                                                                                                                                                                // same window and decor-view object, and c(false) is
                                                                                                                                                                // called on whichever was chosen.
                                                                                                                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                                                                                                                (sdkInt >= 35 ? new u0.o2_2(window, keyboardController)
                                                                                                                                                                        : sdkInt >= 30 ? new u0.n2_2(window, keyboardController)
                                                                                                                                                                        : new u0.l2_2(window, keyboardController)).c(false);
                                                                                                                                                            }

                                                                                                                                                            // Initialize UI with saved preferences (before the switches' listeners, so that
                                                                                                                                                            // restoring the stored values fires none of them)
                                                                                                                                                            initializeUIWithPreferences();

                                                                                                                                                            // Set up click listeners for all settings items
                                                                                                                                                            setupClickListeners();

                                                                                                                                                            // Initialize toolbar
                                                                                                                                                            initializeToolbar();

                                                                                                                                                            // Action bar, toolbar and theme color
                                                                                                                                                            actionBarBackgroundForTheme(darkThemeColor);
                                                                                                                                                            // this.toolbar is assigned in initializeToolbar, so
                                                                                                                                                            // that call must stay before this line. Otherwise
                                                                                                                                                            // the field is still null and the toolbar keeps its
                                                                                                                                                            // layout colour.
                                                                                                                                                            if (this.toolbar != null) {
                                                                                                                                                                this.toolbar.setBackgroundColor(darkThemeColor);
                                                                                                                                                            }
                                                                                                                                                            // Replaces the light colour for the rest of the
                                                                                                                                                            // activity's life. setStatusBarColor and both
                                                                                                                                                            // onMultiWindowModeChanged overloads read
                                                                                                                                                            // themeColor.
                                                                                                                                                            themeColor = darkThemeColor;
                                                                                                                                                            setThemeColor(darkThemeColor);
                                                                                                                                                            getResources().getColor(R.color.primary, null);
                                                                                                                                                            DisplayUtils.dpToPx(getResources(), 32);

                                                                                                                                                            // Set status bar color
                                                                                                                                                            setStatusBarColor();

                                                                                                                                                            // Hide unused entries and wire the remaining settings
                                                                                                                                                            setButtonVisibilities();

                                                                                                                                                            // Reached only after every required view was found.
                                                                                                                                                            // This return is what keeps the normal path from
                                                                                                                                                            // reaching the throw.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing id by its full resource name, in the form package:id/entry, for
        // example one ending in ":id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(settingsView.getResources().getResourceName(viewId)));
    }

    /**
     * Attaches listeners to every clickable row and switch, and sets the language row's label from
     * the current locale. It runs before initializeUIWithPreferences, so the switch listeners are
     * already attached when those switches get their stored values.
     */
    private void setupClickListeners() {
        // Color settings
        binding.color.setOnClickListener(new ColorChooserClickListener(this));

        // List Engine Settings
        binding.listEngine.setOnClickListener(new ListEngineClickListener(this));

        // Size Settings
        binding.sizeSetting.setOnClickListener(new SizeSettingClickListener(this));

        // Language Settings
        binding.language.setOnClickListener(new LanguageClickListener(this));

        // Show the name of the current language
        String[] langNames = getResources().getStringArray(R.array.languages);
        // 0 is the "follow system" entry. It is kept when no app locale is set.
        int langIndex = 0;
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        if (!appLocales.isEmpty()) {
            Locale savedLocale = appLocales.get(0);
            if (savedLocale != null) {
                // -1 marks "not found yet" so the two matching passes below can tell whether an
                // earlier pass succeeded.
                langIndex = -1;
                // Exact tag match first, then a match on the language alone
                for (int i = 1; i < LANGUAGE_TAGS.length; i++) {
                    // Index 0 is skipped because its tag is null. For example, a stored zh-Hant-TW
                    // matches index 4 exactly.
                    if (LANGUAGE_TAGS[i] != null && LANGUAGE_TAGS[i].equals(savedLocale.toLanguageTag())) {
                        langIndex = i;
                        break;
                    }
                }
                // Fallback match on language only. The first matching index wins: a saved pt-PT
                // lands on index 32 ("pt") rather than 51, and a saved zh-TW without a script
                // lands on index 2 (zh-Hans-CN).
                if (langIndex == -1) {
                    for (int i = 1; i < LANGUAGE_TAGS.length; i++) {
                        if (LANGUAGE_TAGS[i] != null && Locale.forLanguageTag(LANGUAGE_TAGS[i]).getLanguage().equals(savedLocale.getLanguage())) {
                            langIndex = i;
                            break;
                        }
                    }
                }
                // A locale whose language is not in the list shows the "follow system" name
                // instead of a wrong one.
                if (langIndex == -1) langIndex = 0;
            }
        } else if (!ApiLevel.isTiramisuOrAbove()) {
            // Only below API 33 with no AppCompat locale does the legacy preference decide the
            // label. On API 33+ an empty list keeps index 0.
            langIndex = PreferenceStore.get(this).getInt("language", 0);
        }

        // Guards against the languages string array being shorter than LANGUAGE_TAGS. If an index
        // has no name, the row keeps its layout text.
        if (langIndex >= 0 && langIndex < langNames.length) {
            // Label is the localized "language" string, two spaces, then the language name, for
            // example the label followed by "  Deutsch".
            binding.language.setText(getString(R.string.language) + "  " + langNames[langIndex]);
        }

        // Theme Settings
        binding.darkTheme.setOnClickListener(new ThemeClickListener(this));

        // Privacy Policy
        binding.privacyPolicy.setOnClickListener(new PrivacyClickListener(this));

        // Open Source Libraries
        binding.opensource.setOnClickListener(new OpenSourceClickListener(this));

        // About
        binding.about.setOnClickListener(new AboutClickListener(this));

        // Translator
        binding.translator.setOnClickListener(new RateClickListener(this));

        // Rate this app
        binding.rateThisApp.setOnClickListener(new ImageCollection(this));

        // Set up switch listeners
        binding.cbShowAppIconOnFolder.setOnCheckedChangeListener(new SettingSwitchListener(this, 3));
        // All switches share SettingSwitchListener, told apart by the integer argument.
        binding.cbOpenFolderWithAnimator.setOnCheckedChangeListener(new SettingSwitchListener(this, 4));
        binding.cbSendAnalytics.setOnCheckedChangeListener(new SettingSwitchListener(this, 5));
        binding.cbSendCrashlytics.setOnCheckedChangeListener(new SettingSwitchListener(this, 6));

        // Show the analytics settings only where they apply
        if (AppFlavor.hasAnalytics()) {
            // The row is only ever made visible here, so without analytics it keeps whatever
            // visibility the layout declares.
            binding.sendAnalytics.setVisibility(View.VISIBLE);
        }

        binding.cbBehavior.setOnCheckedChangeListener(new SettingSwitchListener(this, 7));
        binding.cbRefreshOnResume.setOnCheckedChangeListener(new SettingSwitchListener(this, 8));
        binding.cbRoot.setOnCheckedChangeListener(new SettingSwitchListener(this, 9));
        // The Shizuku and read-file-header switches use selectors 0 and 1. The values 0 to 9 must
        // stay distinct for each switch to reach its own branch in the listener.
        binding.cbShizuku.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        binding.cbReadFileHeader.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));

        // Biometric Authentication Settings
        BiometricManager biometricManager = BiometricManager.from(this);
        // Asks whether strong biometrics or the device credential can be used. Only a
        // BIOMETRIC_SUCCESS result makes the biometric row visible.
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG | DEVICE_CREDENTIAL)) {
            case BIOMETRIC_SUCCESS:
                Log.d("SettingActivity", "App can authenticate using biometrics.");
                binding.llBiometricAuthentication.setVisibility(View.VISIBLE);

                // The biometric flag lives in the same common preference file that
                // initializeUIWithPreferences reads for the size setting, not in PreferenceStore.
                SharedPreferences sharedPreferences = getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
                boolean isBiometricEnabled = sharedPreferences.getBoolean("key_biometric_authentication", false);
                // The saved state is set before the listener is attached, so restoring it does not
                // trigger the listener. The other switches are set only after theirs are attached.
                binding.cbBiometricAuthentication.setChecked(isBiometricEnabled);
                binding.cbBiometricAuthentication.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));
                break;

            case BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("SettingActivity", "No biometric features available on this device.");
                binding.llBiometricAuthentication.setVisibility(View.GONE);
                break;

            case BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("SettingActivity", "Biometric features are currently unavailable.");
                binding.llBiometricAuthentication.setVisibility(View.GONE);
                break;

            // Other results, such as nothing enrolled or a required security update, also hide the
            // row.
            default:
                binding.llBiometricAuthentication.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Makes the layout's toolbar the support action bar. From then on getSupportActionBar returns
     * the toolbar-backed bar, which actionBarBackgroundForTheme styles.
     */
    private void initializeToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.setting);
            setSupportActionBar(toolbar);

            // When no drawer-toggle delegate is available, the toolbar keeps whatever navigation
            // icon it had.
            ActionBarDrawerToggle.Delegate toggle = getDrawerToggleDelegate();
            if (toggle != null) {
                toolbar.setNavigationIcon(toggle.getThemeUpIndicator());
            }
        }
    }

    /**
     * Builds a background of a solid colour with the actionbar_bottom drawable layered on top. The
     * first call applies it directly. Later calls cross-fade from the previous background over 200
     * ms.
     */
    private Drawable actionBarBackgroundForTheme(int color) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Drawable[] layers = {
            new ColorDrawable(color),
            getResources().getDrawable(R.drawable.actionbar_bottom)
        };
        LayerDrawable drawable = new LayerDrawable(layers);

        // With no earlier background there is nothing to fade from, so the new layers are applied
        // at once.
        if (actionBarBackground == null) {
            if (actionBar != null) actionBar.setBackgroundDrawable(drawable);
        } else {
            Drawable[] layers2 = { actionBarBackground, drawable };
            // The transition starts showing the old background and blends to the new one once
            // startTransition runs.
            TransitionDrawable transitionDrawable = new TransitionDrawable(layers2);
            if (actionBar != null) actionBar.setBackgroundDrawable(transitionDrawable);
            transitionDrawable.startTransition(200);
        }

        // Saved so the next colour change fades from this background rather than from the original
        // one.
        actionBarBackground = drawable;
        if (actionBar != null) {
            // Switched off and on again so the new background is applied
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        return drawable;
    }

    /**
     * Copies stored values into the switches and the size label. Most keys come from
     * PreferenceStore, and the size style comes from the common preference file.
     */
    private void initializeUIWithPreferences() {
        SharedPreferences sharedPreferences = PreferenceStore.get(this);

        // Initialize checkboxes with saved preferences
        binding.cbRefreshOnResume.setChecked(sharedPreferences.getBoolean("key_refreshOnResume", true));
        binding.cbShowAppIconOnFolder.setChecked(sharedPreferences.getBoolean("key_showAppIconOnFolder", true));
        binding.cbOpenFolderWithAnimator.setChecked(sharedPreferences.getBoolean("key_openFolderWithAnimation", false));
        // Inverted mapping: the switch is on when key_homeScrollingViewBehavior is false or
        // missing, and off when it is true.
        binding.cbBehavior.setChecked(!sharedPreferences.getBoolean("key_homeScrollingViewBehavior", false));
        binding.cbReadFileHeader.setChecked(sharedPreferences.getBoolean("key_readFileHeader", false));
        binding.cbRoot.setChecked(sharedPreferences.getBoolean("key_root", false));
        // Analytics and crash reporting default to on when nothing is stored.
        binding.cbSendAnalytics.setChecked(sharedPreferences.getBoolean("key_send_analytics", true));
        binding.cbSendCrashlytics.setChecked(sharedPreferences.getBoolean("key_send_crashlytics", true));

        // Shizuku is only shown as on while its permission check passes
        binding.cbShizuku.setEnabled(true);
        boolean shizukuRunning;
        try {
            // 0 is the value Android uses for a granted permission. Any exception from the check,
            // for example when the service is unreachable, is treated as not running.
            shizukuRunning = ShizukuHelper.checkPermission() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            shizukuRunning = false;
        }
        // Shown on only when both the saved flag and the live check agree. For example, a stored
        // true with a failed check leaves the switch off.
        binding.cbShizuku.setChecked(sharedPreferences.getBoolean("key_Shizuku", false) && shizukuRunning);

        // Size settings
        SharedPreferences prefs = getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
        // Style 1 selects the Mac-style size label. 0, a missing key or any other value selects
        // the Windows-style label.
        int defaultStyle = prefs.getInt("key_size_setting", 0);
        binding.sizeSetting.setText((defaultStyle == 1) ? R.string.sizeSettingsMac : R.string.sizeSettingsWin);
    }

    private void setStatusBarColor() {
        Window window = getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Apply the same theme color to the status bar as the app bar
            window.setStatusBarColor(themeColor);
        }
    }

    /**
     * Hides rows not offered on this screen. It also wires the show-hidden, fullscreen,
     * default-display and open-type rows, which read the separate "preferences_user" file and the
     * app database.
     */
    private void setButtonVisibilities() {
        binding.donate.setVisibility(View.GONE);

        SwitchCompat checkBoxShowHidden = (SwitchCompat) findViewById(R.id.checkBoxShowHidden);
        SwitchCompat checkBoxFullscreen = (SwitchCompat) findViewById(R.id.checkBoxFullscreen);
        SwitchCompat checkBoxLock = (SwitchCompat) findViewById(R.id.checkBoxLock);
        SharedPreferences userPreferences = getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
        if (userPreferences != null) {
            // Fullscreen defaults to off and show-hidden to on. Both are set before their
            // listeners are attached below, so restoring them does not fire those listeners.
            checkBoxFullscreen.setChecked(userPreferences.getBoolean("key_fullscreen", false));
            checkBoxShowHidden.setChecked(userPreferences.getBoolean("key_show_hidden", true));
        }
        checkBoxShowHidden.setOnCheckedChangeListener(new PreferenceCheckedListener(0, userPreferences));
        // The default-display row receives the same user preferences and the show-hidden switch.
        binding.checkBoxDefaultDisplaySetting.setOnClickListener(new DefaultDisplayClickListener(this, userPreferences, checkBoxShowHidden));

        Context applicationContext = getApplicationContext();
        // The state holder is obtained with the application context rather than the activity, and
        // is observed with this activity as owner.
        AppStateHolder stateHolder = AppStateHolder.Companion.getInstance(applicationContext);
        stateHolder.observe(this, new w2_2(19, this, stateHolder));
        checkBoxFullscreen.setOnCheckedChangeListener(new FullscreenSwitchListener(this, userPreferences));

        // initialize is called before the DAO is requested. Both calls use the same database name,
        // so they refer to the same instance.
        AppDatabase.getInstance("dolphin-greendao-db").initialize();
        OpenTypeDao openTypeDao = AppDatabase.getInstance("dolphin-greendao-db").openTypeDao();

        TextView clearOpenType = (TextView) findViewById(R.id.clearOpenType);
        clearOpenType.setOnClickListener(new ClearOpenTypeClickListener(openTypeDao));
        TextView innerCache = (TextView) findViewById(R.id.innerCache);
        innerCache.setOnClickListener(new InnerCacheClickListener(this));
        TextView memoryMonitor = (TextView) findViewById(R.id.memorymonitor);

        // These three rows keep their listeners but are removed from layout with GONE, so they
        // neither show nor take space.
        clearOpenType.setVisibility(View.GONE);
        innerCache.setVisibility(View.GONE);
        memoryMonitor.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is noticed, and it is only logged. Other results go to the base
        // class alone.
        if (100 == requestCode) {
            Log.e("SettingActivity", "requestCode:" + requestCode);
        }
    }

    @Override
    public final void onBackPressed() {
        // Whale.launch runs before super.onBackPressed, while the activity is still alive.
        Whale.launch(this);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow follows the same path as back: launch, then finish. The item is
        // still passed to super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            Whale.launch(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // Re-apply the theme color when entering/exiting multi-window mode
        setThemeColor(themeColor);
        // Called after the colour is re-applied. This overload carries the new Configuration and
        // exists on API 26 and up.
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Re-apply the theme color when entering/exiting multi-window mode (older API)
        setThemeColor(themeColor);
        // Same order as the Configuration overload, for platforms that call only this older
        // signature.
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }
}
