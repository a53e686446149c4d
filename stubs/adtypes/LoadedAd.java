// Stand-in for the mobile ads SDK's loaded ad (not served): the ad a load hands to its callback; no member is called.
package adtypes;

public class LoadedAd {
}
