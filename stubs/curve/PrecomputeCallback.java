/*
 * Stand-in for Bouncy Castle's PreCompCallback under the name the fixed-point precomputation uses
 * (the app carries a renamed copy of the EC math): computeSkipList(existing) gives the table to
 * keep, reusing the one already kept when it is big enough.
 */
package curve;

public interface PrecomputeCallback {
    PrecomputedInfo computeSkipList(PrecomputedInfo existing);
}
