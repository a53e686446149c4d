// Stands in for the mobile ads SDK's console message severity (obfuscated, not served) under its short name.
package dramerex;

public enum ft1 {
    ERROR, WARNING, DEBUG, INFO
}
