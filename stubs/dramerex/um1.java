// Stands in for the mobile ads SDK's ad request (obfuscated, not served) under its short name: what an ad loader is handed,
// and, for a banner, the size it asks for (l). Ads are not served, so nothing in the app makes one.
package dramerex;

import ads.AdSize;

public class um1 {
    private final AdSize size;

    public um1(AdSize size) {
        this.size = size;
    }

    /** The banner size asked for, or null for other ads. */
    public AdSize l() {
        return size;
    }
}
