// Stands in for the mobile ads SDK's update checker (obfuscated, not served) under its short name: f.s reads its
// flags, b(checker, key) fetches the value for a key and a(checker, value) passes a fetched value on. Ads are not
// served, so this is a plain stand-in: flags give their defaults, nothing is fetched (null) or passed on.
package dramerex;

public class ab4 {
    public final Settings f = new Settings();

    public static final class Settings {
        public final i0_2.Flags s = new i0_2.Flags();
    }

    public static Object b(ab4 checker, String key) {
        return null;
    }

    public static void a(ab4 checker, String value) {
    }
}
