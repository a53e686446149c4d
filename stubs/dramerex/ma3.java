// Stands in for the mobile ads SDK's mediation adapter listener (obfuscated, not served) under its short name; callers only hand it on.
package dramerex;

public class ma3 {
}
