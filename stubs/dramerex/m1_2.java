/*
 * Stand-in for the ads SDK's flag value provider under its short name (ads are not served): the
 * provider an adapter of kind 3 reads flags through (as a cz0).
 */
package dramerex;

public interface m1_2 {
}
