// Stand-in for Play services' GoogleApi.Settings under its short name: c is the default settings, holding the real
// ones.
package th;

import com.google.android.gms.common.api.GoogleApi;

public final class f_2 {
    public static final f_2 c = new f_2(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public f_2(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
