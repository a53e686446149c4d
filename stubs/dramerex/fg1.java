// Stands in for the mobile ads SDK's singleton native engine (obfuscated, not served) under its short name: only
// handed out by its provider.
package dramerex;

public class fg1 {
}
