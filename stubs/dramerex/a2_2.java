// Stands in for the mobile ads SDK's ad load result (obfuscated, not served) under its short name: it is a b23 holding the loaded ad in a.
package dramerex;

public class a2_2 extends b23 {
    public a2_2(Object ad) {
        super(ad);
    }
}
