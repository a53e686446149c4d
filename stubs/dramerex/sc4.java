// Stands in for a request kind of the mobile ads SDK (obfuscated, not served) under its short name: the callers only
// use DEFAULT and FIXED_RECTANGLE (a fixed-size ad).
package dramerex;

public enum sc4 {
    DEFAULT,
    FIXED_RECTANGLE
}
