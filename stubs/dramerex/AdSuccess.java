// Stand-in for the mobile ads SDK's successful ad result (not served) under the name the callers use: the ad (a).
package dramerex;

public final class AdSuccess implements AdResult {
    public final Object a;

    public AdSuccess(Object ad) {
        this.a = ad;
    }
}
