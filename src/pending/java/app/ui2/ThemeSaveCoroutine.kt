/*
 * Each function saves a theme name under "themePref" through DeviceUtils. It then reads
 * "themePref" back from the "DolphinAndroidCommon" preferences. If a value is found, it passes
 * that value to WriteThemeToDB on the main dispatcher.
 */
package app.ui2

import android.content.Context
import cn.talbetor.common.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.saveLightTheme() {
    DeviceUtils.savePreference(this, "themePref", "light")
    // The value read back, not the literal just saved, reaches WriteThemeToDB. The default equals
    // the saved name, so a missing key still gives "light".
    val themeName = getSharedPreferences(
        "DolphinAndroidCommon",
        Context.MODE_PRIVATE
    ).getString("themePref", "light")
    if (themeName != null) {
        withContext(Dispatchers.Main) {
            WriteThemeToDB(themeName)
        }
    }
}

internal suspend fun Context.saveDarkTheme() {
    DeviceUtils.savePreference(this, "themePref", "dark")
    val themeName = getSharedPreferences(
        "DolphinAndroidCommon",
        Context.MODE_PRIVATE
    ).getString("themePref", "dark")
    if (themeName != null) {
        withContext(Dispatchers.Main) {
            WriteThemeToDB(themeName)
        }
    }
}

internal suspend fun Context.saveDefaultTheme() {
    DeviceUtils.savePreference(this, "themePref", "default")
    val themeName = getSharedPreferences(
        "DolphinAndroidCommon",
        Context.MODE_PRIVATE
    ).getString("themePref", "default")
    if (themeName != null) {
        withContext(Dispatchers.Main) {
            WriteThemeToDB(themeName)
        }
    }
}
