// Stands in for the mobile ads SDK's root trace creator (obfuscated, not served) under its short name: only held and
// handed on by the callers.
package dramerex;

public class jd3 {
}
