// Stands in for the mobile ads SDK's web view client (obfuscated, not served) under its short name: a(client) tells whether console messages are forwarded.
// Ads are not served, so none are.
package dramerex;

public class bi1 {
    public static Object a(bi1 client) {
        return Boolean.FALSE;
    }
}
