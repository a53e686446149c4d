// Stand-in for the mobile ads SDK's flag reader (not served) under the name the callers use: getFlag(key, default,
// parser) gives a flag's value; no remote flags are served, so it gives the default.
package dramerex;

public class Flags {
    public Object getFlag(String key, Object defaultValue, Object parser) {
        return defaultValue;
    }
}
