// Stands in for the mobile ads SDK's gesture host (obfuscated, not served) under its short name: d is the reporter that a
// failed gesture task is logged through, a the loader it runs and h the loaded version it keeps.
package dramerex;

public class on3 {
    public b34 d;
    public t84 a = new t84();
    public final java.util.concurrent.atomic.AtomicReference<String> h =
            new java.util.concurrent.atomic.AtomicReference<>();
}
