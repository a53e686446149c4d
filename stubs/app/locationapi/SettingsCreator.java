/*
 * Stands in for Play services' location settings response (LocationSettingsResponse), which the
 * settings callback hands on as the value of a completed check; it holds the settings result.
 */
package app.locationapi;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.location.LocationSettingsResult;

public class SettingsCreator extends Response<LocationSettingsResult> {
    public SettingsCreator() {
    }
}
