// Stands in for the mobile ads SDK's common response settings (obfuscated, not served) under its short name: h the tag requests are sent with.
package dramerex;

public class p00_2 {
    public Object h;
}
