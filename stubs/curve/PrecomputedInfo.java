/*
 * Stand-in for Bouncy Castle's PreCompInfo under the name the fixed-point precomputation uses (the
 * app carries a renamed copy of the EC math): a table precomputed for a point and kept with it.
 */
package curve;

public interface PrecomputedInfo {
}
