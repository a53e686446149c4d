// Stands in for the mobile ads SDK's native JavaScript engine configurator (obfuscated, not served) under its short
// name: a(bridge) configures the engine's bridge; ads are not served, so nothing is configured.
package dramerex;

public class j2_2 {
    public void a(Object bridge) {
    }
}
