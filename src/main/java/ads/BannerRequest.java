/*
 * Builder for a banner ad request that takes an ad unit id and a single ad size, and derives the
 * stored size list from that size.
 */
package ads;

import adrequest.AdRequestBuilder;

import g00.k_2;

import java.util.List;

import options.RequestOptions;

import sz.l_2;

public final class BannerRequest extends AdRequestBuilder {
    public RequestOptions request;

    public final AdSize adSize;

    public final List sizes;

    public BannerRequest(String adUnitId, AdSize adSize) {
        super(adUnitId);
        k_2.f(adSize, "adSize");
        List sizes = l_2.f(adSize);

        this.adSize = adSize;
        this.sizes = sizes;
    }

    /**
     * Returns this same object as the builder.
     */
    @Override
    public final AdRequestBuilder self() {
        return this;
    }
}
