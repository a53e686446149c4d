// Stands in for the mobile ads SDK's wrapper of a native mediation adapter (obfuscated, not served) under its short name: a the adapter, with its version info.
package dramerex;

public class xd3 extends k7 {
    public final Adapter a = new Adapter();

    /** The wrapped adapter: its version info. */
    public static class Adapter {
        public Object versionInfo;
    }
}
