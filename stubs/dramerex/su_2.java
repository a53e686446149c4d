// Stands in for the mobile ads SDK's internal result type (obfuscated, not served) under its short name: a call's outcome,
// either a success (u21) or a failure (m21).
package dramerex;

public abstract class su_2 {
}
