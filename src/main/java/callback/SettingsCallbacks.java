/*
 * What the settings screen answers to, as SettingActivity implements it. No caller reaches the
 * activity through this type, so it declares nothing.
 */
package callback;

public interface SettingsCallbacks {
}
