/*
 * Stands in for the mobile ads SDK's loaded banner ad (not served) under the name the callers use:
 * callers only check it is there and hand it on.
 */
package bannerads;

public interface LoadedBanner {
}
