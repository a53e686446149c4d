/*
 * Stand-in for the ads SDK's JS context under the short name the other adapter copy uses (ads are
 * not served): what the modifiers (e7_2) configure; callers only hand it on.
 */
package dramerex;

public interface xi_2 {
}
