// Stands in for a request kind of the mobile ads SDK (obfuscated, not served) under its short name: the callers only
// use DEFAULT.
package dramerex;

public enum sc4 {
    DEFAULT
}
