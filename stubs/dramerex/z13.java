// Stands in for a component of the mobile ads SDK (obfuscated, not served) under its short name: only handed out by
// its provider (j23 is one).
package dramerex;

public class z13 {
}
