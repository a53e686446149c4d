/*
 * Three plan tiers; their declaration order fixes ordinal() as 0, 1 and 2.
 */
package app.plan;

public enum PlanTier {
    BASIC, PRO, BUSINESS
}
