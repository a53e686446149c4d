// Stands in for the mobile ads SDK's web chrome client (obfuscated, not served) under its short name: b the client its console messages go to (none here).
package dramerex;

public class z41 {
    public Object b;
}
