/*
 * Stands in for Bouncy Castle's PreCompInfo under the name the comb multiplier uses (the app carries
 * its own copy of the EC math): a table precomputed for a point and kept with it.
 */
package ecmath;

public interface Request2 {
}
