// Stands in for the mobile ads SDK's gesture host (obfuscated, not served) under its short name: d is the reporter that a
// failed gesture task is logged through.
package dramerex;

public class on3 {
    public b34 d;
}
