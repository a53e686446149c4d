/*
 * Stand-in for the mobile ads SDK's under-age-of-consent tag (not served): the one value the callers use.
 */
package adconfig;

public enum UnderAgeTag {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
}
