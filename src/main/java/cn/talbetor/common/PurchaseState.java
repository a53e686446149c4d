/*
 * Whether the user bought the premium version. Billing is not part of this build, so the answer
 * is always no and premium-only features stay locked.
 */
package cn.talbetor.common;

public final class PurchaseState {

    private PurchaseState() {
    }

    public static boolean isPremium() {
        return false;
    }
}
