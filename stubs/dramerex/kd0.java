// Stands in for the mobile ads SDK's event helper (obfuscated, not served) under its short name: a(tracker, name) starts an event of that name. Ads are not
// served, so this plain stand-in makes the event and records it nowhere.
package dramerex;

public final class kd0 {
    private kd0() {
    }

    public static Object a(Object tracker, String name) {
        return new q14(name);
    }
}
