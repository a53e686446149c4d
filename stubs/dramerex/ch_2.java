/*
 * Stand-in for the ads SDK's JS context under its short name (ads are not served): what the
 * modifiers (t5_2) configure; callers only hand it on.
 */
package dramerex;

public interface ch_2 {
}
