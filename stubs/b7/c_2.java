/*
 * Stand-in for androidx.webkit's internal ApiFeature under the short name c_2: one feature of the
 * served webkit library, with its public name (a_2); a() says whether the framework supports it,
 * b() whether the WebView APK does. c is the set of all features (ApiFeature.values()). Each check
 * hands on to the real feature.
 */
package b7;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ConditionallySupportedFeature;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 implements ConditionallySupportedFeature {
    public static final Set<ConditionallySupportedFeature> c;

    static {
        Set<ConditionallySupportedFeature> all = new LinkedHashSet<>();
        for (ApiFeature feature : ApiFeature.values()) {
            all.add(new c_2(feature));
        }
        c = Collections.unmodifiableSet(all);
    }

    public final ApiFeature feature;
    public final String a_2;

    public c_2(ApiFeature feature) {
        this.feature = feature;
        this.a_2 = feature.getPublicFeatureName();
    }

    public boolean a() {
        return this.feature.isSupportedByFramework();
    }

    public boolean b() {
        return this.feature.isSupportedByWebView();
    }

    @Override
    public String getPublicFeatureName() {
        return this.a_2;
    }

    @Override
    public boolean isSupported() {
        return this.feature.isSupported();
    }
}
