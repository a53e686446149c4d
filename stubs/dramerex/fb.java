// Stands in for the mobile ads SDK's reward listener type (obfuscated, not served) under its short name; it is only
// named as a type and handed on. Plain stand-in.
package dramerex;

public interface fb {
}
