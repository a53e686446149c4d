/*
 * Immutable ad configuration that passes the shared request fields to AdRequestBase, keeps the ad
 * size, size list, request options and enabled flag itself, and returns those four unchanged
 * through the AdConfig getters.
 */
package ads;

import android.os.Bundle;

import adrequest.AdRequestBase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import options.RequestOptions;

public class AdConfigImpl extends AdRequestBase implements AdConfig {
    public final AdSize adSize;
    public final List sizes;

    public final RequestOptions request;

    public final boolean enabled;

    /**
     * The first nine arguments go to the base constructor in the same order. The last four are
     * stored exactly as given, so the caller still holds the same sizes list and any change to it
     * shows through getSizes.
     */
    public AdConfigImpl(String adUnitId, Set positionInfoSet, String queryInfo,
                 Map apsContextMap, Bundle transientExtras,
                 Set ignoredKeys, Set exteriorDetachedNote,
                 LinkedHashMap extras, String backendConfig,
                 AdSize adSize, List sizes,
                 RequestOptions request, boolean enabled) {
        super(adUnitId, positionInfoSet, queryInfo, apsContextMap,
                transientExtras, ignoredKeys, exteriorDetachedNote, extras, backendConfig);
        this.adSize = adSize;
        this.sizes = sizes;
        this.request = request;
        this.enabled = enabled;
    }

    @Override
    public final RequestOptions getRequest() {
        return this.request;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final List getSizes() {
        return this.sizes;
    }

    @Override
    public final AdSize getAdSize() {
        return this.adSize;
    }
}
