// Stands in for the mobile ads SDK's web content broadcaster (obfuscated, not served) under its short name: the bridge that
// takes one keeps it and calls nothing on it.
package dramerex;

public class jw_2 {
}
