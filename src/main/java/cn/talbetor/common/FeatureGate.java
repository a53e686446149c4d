/*
 * Whether the premium-only settings (the server's password protection) are open. They open
 * with the premium purchase only, which this build never has (PurchaseState).
 */
package cn.talbetor.common;

public final class FeatureGate {

    private FeatureGate() {
    }

    public static boolean isUnlocked() {
        return PurchaseState.isPremium();
    }
}
