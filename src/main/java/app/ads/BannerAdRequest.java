/*
 * Builder-style ad request for a single banner size: the constructor rejects a null size, then
 * stores it both alone and as a one-element size list.
 */
package app.ads;

import adbid.BidInfo;
import ads.AdSize;
import adrequest.AdRequestBuilder;
import app.collections.ListUtils;
import params.ParamChecks;
import java.util.List;

public final class BannerAdRequest extends AdRequestBuilder {
    public final List adSizes;
    public final AdSize adSize;
    public BidInfo responseInfo;

    public BannerAdRequest(String id, AdSize size) {
        super(id);
        ParamChecks.checkNotNull(size, "adSize");
        this.adSize = size;
        this.adSizes = ListUtils.listOf(size);
    }

    @Override
    public AdRequestBuilder self() {
        return this;
    }
}
