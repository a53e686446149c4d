// Stands in for the mobile ads SDK's loader (obfuscated, not served) under its short name: c is the reporter loads are
// told to, a(request) prepares a request and a(prepared) loads it. Ads are not served, so nothing is loaded.
package dramerex;

public class t84 {
    public la c = new la(new ex1());

    public Object a(ez2 request) {
        return request;
    }

    public void a(Object prepared) throws r84 {
    }
}
