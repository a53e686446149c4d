// Stand-in for the crash reporting SDK's SettingsJsonTransform under its short name (crash reporting is not served):
// b() turns the settings JSON into Settings, given the clock (vr.a).
package ho;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {
    b b(vr.a currentTimeProvider, JSONObject json) throws JSONException;
}
