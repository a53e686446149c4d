// Stands in for a mobile ads SDK value handed to an ad web view (obfuscated, not served) under its short name; callers only pass it on.
package dramerex;

public class xa_2 {
}
