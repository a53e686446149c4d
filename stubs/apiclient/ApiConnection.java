// Stand-in for a Play services API client's connection entry under the name the callers use: the
// connected Api.Client, which a sign-out disconnects.
package apiclient;

import com.google.android.gms.common.api.Api;

public class ApiConnection {
    public final Api.Client client;

    public ApiConnection(Api.Client client) {
        this.client = client;
    }
}
