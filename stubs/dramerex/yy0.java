// Stands in for the mobile ads SDK's local storage snapshotter (obfuscated, not served) under its short name: i the SDK holder whose flags (s) it reads, g the
// sender snapshots go to. Ads are not served: flags give their defaults.
package dramerex;

public class yy0 {
    public Sdk i = new Sdk();
    public Object g;

    /** The SDK holder: its flags. */
    public static class Sdk {
        public Flags s = new Flags();
    }

    /** Flag reader: a(key, default, kind) gives the default. */
    public static class Flags {
        public Object a(String key, Object defaultValue, Object kind) {
            return defaultValue;
        }
    }
}
