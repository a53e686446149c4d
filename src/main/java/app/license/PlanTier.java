/*
 * Three plan tiers whose declaration order fixes their ordinals: BASIC 0, PRO 1, BUSINESS 2.
 */
package app.license;

public enum PlanTier {
    BASIC,
    PRO,
    BUSINESS;
}
