// Stand-in for Play services' OptionalModuleApi under its short name: an API whose module can be installed on
// demand; the real interface (getOptionalFeatures).
package th;

import com.google.android.gms.common.api.OptionalModuleApi;

public interface k_2 extends OptionalModuleApi {
}
