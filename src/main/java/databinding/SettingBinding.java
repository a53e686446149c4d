/*
 * View binding of the layout_setting layout: the root LinearLayout and the views the
 * screen keeps, each found by its id. Like the other bindings it only stores what it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.appbar.AppBarLayout;

public final class SettingBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView about;
    public final AppBarLayout appBar;
    public final SwitchCompat cbBehavior;
    public final SwitchCompat cbBiometricAuthentication;
    public final SwitchCompat cbOpenFolderWithAnimator;
    public final SwitchCompat cbReadFileHeader;
    public final SwitchCompat cbRefreshOnResume;
    public final SwitchCompat cbRoot;
    public final SwitchCompat cbSendAnalytics;
    public final SwitchCompat cbSendCrashlytics;
    public final SwitchCompat cbShizuku;
    public final SwitchCompat cbShowAppIconOnFolder;
    public final AppCompatTextView checkBoxDefaultDisplaySetting;
    public final AppCompatTextView color;
    public final AppCompatTextView darkTheme;
    public final AppCompatTextView donate;
    public final AppCompatTextView language;
    public final AppCompatTextView listEngine;
    public final LinearLayout llBiometricAuthentication;
    public final AppCompatTextView opensource;
    public final AppCompatTextView privacyPolicy;
    public final AppCompatTextView privacySettings;
    public final AppCompatTextView rateThisApp;
    public final ScrollView scrollView;
    public final LinearLayout sendAnalytics;
    public final AppCompatTextView sizeSetting;
    public final AppCompatTextView translator;

    public SettingBinding(LinearLayout rootView,
            AppCompatTextView about,
            AppBarLayout appBar,
            SwitchCompat cbBehavior,
            SwitchCompat cbBiometricAuthentication,
            SwitchCompat cbOpenFolderWithAnimator,
            SwitchCompat cbReadFileHeader,
            SwitchCompat cbRefreshOnResume,
            SwitchCompat cbRoot,
            SwitchCompat cbSendAnalytics,
            SwitchCompat cbSendCrashlytics,
            SwitchCompat cbShizuku,
            SwitchCompat cbShowAppIconOnFolder,
            AppCompatTextView checkBoxDefaultDisplaySetting,
            AppCompatTextView color,
            AppCompatTextView darkTheme,
            AppCompatTextView donate,
            AppCompatTextView language,
            AppCompatTextView listEngine,
            LinearLayout llBiometricAuthentication,
            AppCompatTextView opensource,
            AppCompatTextView privacyPolicy,
            AppCompatTextView privacySettings,
            AppCompatTextView rateThisApp,
            ScrollView scrollView,
            LinearLayout sendAnalytics,
            AppCompatTextView sizeSetting,
            AppCompatTextView translator) {
        this.rootView = rootView;
        this.about = about;
        this.appBar = appBar;
        this.cbBehavior = cbBehavior;
        this.cbBiometricAuthentication = cbBiometricAuthentication;
        this.cbOpenFolderWithAnimator = cbOpenFolderWithAnimator;
        this.cbReadFileHeader = cbReadFileHeader;
        this.cbRefreshOnResume = cbRefreshOnResume;
        this.cbRoot = cbRoot;
        this.cbSendAnalytics = cbSendAnalytics;
        this.cbSendCrashlytics = cbSendCrashlytics;
        this.cbShizuku = cbShizuku;
        this.cbShowAppIconOnFolder = cbShowAppIconOnFolder;
        this.checkBoxDefaultDisplaySetting = checkBoxDefaultDisplaySetting;
        this.color = color;
        this.darkTheme = darkTheme;
        this.donate = donate;
        this.language = language;
        this.listEngine = listEngine;
        this.llBiometricAuthentication = llBiometricAuthentication;
        this.opensource = opensource;
        this.privacyPolicy = privacyPolicy;
        this.privacySettings = privacySettings;
        this.rateThisApp = rateThisApp;
        this.scrollView = scrollView;
        this.sendAnalytics = sendAnalytics;
        this.sizeSetting = sizeSetting;
        this.translator = translator;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
