/*
 * Stands in for Bouncy Castle's PreCompInfo under the name the EC math uses (the app carries its own
 * copy of it): a table precomputed for a point and kept with it.
 */
package ec;

public interface Precomputation {
}
