/*
 * Stands in for Bouncy Castle's PreCompCallback under the name the EC math uses (the app carries its
 * own copy of it): h(existing) gives the table to keep, reusing or growing the one already kept.
 */
package ec;

public interface PrecomputeCallback {
    Precomputation h(Precomputation existing);
}
