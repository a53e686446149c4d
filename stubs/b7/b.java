/*
 * Stand-in for androidx.webkit's internal ApiFeature.M under the short name b: a feature that the
 * framework supports from Android 6 on (see c_2).
 */
package b7;

import androidx.webkit.internal.ApiFeature;

public class b extends c_2 {
    public b(ApiFeature feature) {
        super(feature);
    }
}
