/*
 * Immutable ad request that adds banner size data, bid information and a loaded flag to the base
 * request fields, exposing them through AdRequestParams.
 */
package app.ads;

import adbid.BidInfo;
import ads.AdSize;
import adrequest.AdRequestBase;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResolvedAdRequest extends AdRequestBase implements AdRequestParams {

    public final BidInfo bidInfo;
    public final boolean loaded;
    public final AdSize adSize;
    /**
     * adSizes keeps the given list reference, so later changes to that list show through
     * getAdSizes.
     */
    public final List adSizes;

    public ResolvedAdRequest(String i, Set t, String s, Map m, Bundle b, Set se,
                             Set set2, LinkedHashMap m2, String s2,
                             AdSize size,
                             List list,
                             BidInfo info,
                              boolean b2) {
        // The first nine arguments go unchanged to AdRequestBase; only the last four are kept
        // here.
        super(i, t, s, m, b, se, set2, m2, s2);
        adSize = size;
        adSizes = list;
        bidInfo = info;
        loaded = b2;
    }

    @Override
    public BidInfo getBidInfo() {
        return this.bidInfo;
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public List getAdSizes() {
        return adSizes;
    }

    @Override
    public AdSize getAdSize() {
        return adSize;
    }
}
