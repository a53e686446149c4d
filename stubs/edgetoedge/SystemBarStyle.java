/*
 * Stands in for androidx.activity's SystemBarStyle under the name the base activity uses: the light
 * and dark scrim, the night mode (0 = follow the system) and the dark-mode test; real() gives the
 * activity library's style.
 */
package edgetoedge;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    @SuppressWarnings("unchecked")
    public androidx.activity.SystemBarStyle real() {
        if (nightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            return androidx.activity.SystemBarStyle.dark(darkScrim);
        }
        if (nightMode == android.content.res.Configuration.UI_MODE_NIGHT_NO) {
            return androidx.activity.SystemBarStyle.light(lightScrim, darkScrim);
        }
        return androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim,
                (Function1<? super Resources, Boolean>) detectDarkMode);
    }
}
