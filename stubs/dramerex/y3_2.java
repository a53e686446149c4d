// Stands in for a mobile ads SDK value handed to the consent client's request (obfuscated, not served) under its short name; callers only hand it on.
package dramerex;

public class y3_2 {
}
