// Stands in for the mobile ads SDK's loaded ad (obfuscated, not served) under its short name; callers only hold it and hand it on.
package dramerex;

public class cn_2 extends um1 {
    public cn_2() {
        super(null);
    }

    /** The ad's response info; ads are not served, so there is none. */
    public response.ResponseInfo getResponseInfo() {
        return null;
    }
}
