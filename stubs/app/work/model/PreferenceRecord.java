// Stand-in for WorkManager's Preference under the name the callers use, made from a long value and
// its key (in that order): it is the work database's preference entity t7.c_2 (a key, b value).
package app.work.model;

public class PreferenceRecord extends t7.c_2 {
    public PreferenceRecord(long value, String key) {
        super(key, value);
    }
}
