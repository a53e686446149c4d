// Stand-in for the mobile ads SDK's response info (not served) under the name the ad request classes use: they only hold it and hand
// it back, so it carries nothing.
package adbid;

public class BidInfo {
}
