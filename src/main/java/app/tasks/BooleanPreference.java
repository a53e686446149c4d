package app.tasks;

import android.content.SharedPreferences;

/** A boolean preference stored in SharedPreferences. */
public final class BooleanPreference {

  public final PreferenceStore store;
  public final String key;

  /** In-memory copy of the last value written. */
  public boolean value;

  public final boolean defaultValue;

  public boolean cached;

  public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
    this.store = store;
    wh.b0_2.e(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /** Sets the value and persists it to SharedPreferences. */
  public final void setValue(boolean value) {
    SharedPreferences sharedPreferences =
        this.store.getPreferences();
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean(this.key, value);
    // apply() persists asynchronously, so the disk write may still be pending when this returns.
    editor.apply();
    // This mirrors only writes made through this object; it starts false, not at defaultValue.
    this.value = value;
  }

}
