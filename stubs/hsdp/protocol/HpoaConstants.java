// Stand-in for Play Core's IHpoaService stub class (not served) as the callers read it: its version field, read only
// to load the class before the binder is wrapped.
package hsdp.protocol;

public final class HpoaConstants {
    public static int version;

    private HpoaConstants() {
    }
}
