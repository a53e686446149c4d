/*
 * Stand-in for the mobile ads SDK's maximum ad content rating (not served): the one value the callers use.
 */
package adconfig;

public enum ContentRatingLimit {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
