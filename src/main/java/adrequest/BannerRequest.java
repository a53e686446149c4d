package adrequest;

import android.os.Bundle;

import ads.AdConfigImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import options.RequestOptions;

/**
 * A banner request as ZipActivity builds it: the same thirteen parts as AdConfigImpl, which it is.
 */
public class BannerRequest extends AdConfigImpl {
    public BannerRequest(String adUnitId, Set positionInfoSet, String queryInfo, Map apsContextMap,
            Bundle transientExtras, Set ignoredKeys, Set exteriorDetachedNote, LinkedHashMap extras,
            String backendConfig, BannerSize adSize, List sizes, RequestOptions request, boolean enabled) {
        super(adUnitId, positionInfoSet, queryInfo, apsContextMap, transientExtras, ignoredKeys, exteriorDetachedNote,
                extras, backendConfig, adSize, sizes, request, enabled);
    }
}
