// Stands in for the mobile ads SDK's flag reader (obfuscated, not served) under its short name: a(key, default, kind)
// gives a flag's value; no remote flags are served, so it gives the default.
package dramerex;

public class iz0 {
    public Object a(String key, Object defaultValue, Object kind) {
        return defaultValue;
    }
}
