// Stands in for the mobile ads SDK's friendly-obstruction purpose (obfuscated enum, not served) under its short name.
package dramerex;

public enum xz0 {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
