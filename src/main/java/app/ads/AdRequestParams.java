/*
 * Read access to an ad request's bid info, loaded state and sizes.
 */
package app.ads;

import adbid.BidInfo;
import ads.AdSize;

import java.util.List;

public interface AdRequestParams {

    BidInfo getBidInfo();

    boolean isLoaded();

    List getAdSizes();

    AdSize getAdSize();
}
