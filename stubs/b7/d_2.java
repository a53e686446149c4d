/*
 * Stand-in for androidx.webkit's internal ConditionallySupportedFeature under the short name d_2: a
 * feature that the framework or the WebView APK may support. It is the real interface.
 */
package b7;

import androidx.webkit.internal.ConditionallySupportedFeature;

public interface d_2 extends ConditionallySupportedFeature {
}
