/*
 * Stand-in for androidx.webkit's internal WebViewFeatureInternal under the short name m_2, with the
 * features the callers read: a VISUAL_STATE_CALLBACK (the first one, read to load the table),
 * e MULTI_PROFILE, k CACHE_PROVIDER; a() is the exception thrown when a feature is missing. Each
 * hands on to the served library.
 */
package b7;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class m_2 {
    public static final b a = new b(WebViewFeatureInternal.VISUAL_STATE_CALLBACK);
    public static final c_2 e = new c_2(WebViewFeatureInternal.MULTI_PROFILE);
    public static final c_2 k = new c_2(WebViewFeatureInternal.CACHE_PROVIDER);

    private m_2() {
    }

    public static UnsupportedOperationException a() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
