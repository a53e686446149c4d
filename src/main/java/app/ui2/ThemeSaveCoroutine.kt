/*
 * Saves a light, dark or default theme choice, reads "themePref" back from the
 * "DolphinAndroidCommon" store and records that value as a measurement event on the main
 * dispatcher; ThemeSaveCoroutine chooses which save runs by its kind.
 */
package app.ui2

import android.content.Context
import app.common.MeasurementEvent
import cn.talbetor.common.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.saveLightTheme() {
    DeviceUtils.savePreference(this, "themePref", "light")
    // The value is read back instead of reusing "light", so the event records what the store
    // holds; "light" is used only when the key is absent.
    val themeName = getSharedPreferences(
        "DolphinAndroidCommon",
        Context.MODE_PRIVATE
    ).getString("themePref", "light")
    if (themeName != null) {
        // Only the recording switches to the main dispatcher; the save and read run on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            MeasurementEvent.record(themeName)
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
            MeasurementEvent.record(themeName)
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
            MeasurementEvent.record(themeName)
        }
    }
}

/**
 * The form the dashboard's theme choice launches: kind 0 saves the light theme, 1 the dark one and
 * any other kind the default one. The completion slot is unused.
 */
class ThemeSaveCoroutine(
    private val context: Context,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> context.saveLightTheme()
            1 -> context.saveDarkTheme()
            else -> context.saveDefaultTheme()
        }
        // Each save suspends until its recording step finishes, so Unit comes back only after
        // that.
        return Unit
    }
}
