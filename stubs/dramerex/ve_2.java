// Stands in for a death signal of the mobile ads SDK's session (obfuscated, not served) under its short name; it is
// only handed on. Plain stand-in.
package dramerex;

public class ve_2 {
}
