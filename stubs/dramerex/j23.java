// Stands in for a component of the mobile ads SDK (obfuscated, not served) under its short name: a z13, only handed
// out by its provider.
package dramerex;

public class j23 extends z13 {
}
