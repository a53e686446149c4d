// Stands in for the mobile ads SDK's ad callback (not served) under the name the callers use; ads are not served, so it is only held.
package dramerex;

public interface AdsCallback {
}
