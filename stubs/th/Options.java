// Stand-in for Play services' Api.ApiOptions under the name the module install client uses: the options an API
// client is made with; the real marker interface.
package th;

import com.google.android.gms.common.api.Api;

public interface Options extends Api.ApiOptions {
}
