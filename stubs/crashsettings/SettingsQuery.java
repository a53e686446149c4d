/*
 * Stand-in for the crash reporting SDK's SettingsRequest (not served) under the name the callers
 * use: what a settings request says about the app and device (the values are read as strings, the
 * installation id through installIdProvider, and source as an int).
 */
package crashsettings;

public class SettingsQuery {
    public Object googleAppId;
    public Object deviceModel;
    public Object osBuildVersion;
    public Object osDisplayVersion;
    public Object installIdProvider;
    public Object buildVersion;
    public Object displayVersion;
    public Object instanceId;
    public int source;
}
