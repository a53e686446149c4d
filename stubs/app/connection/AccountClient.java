// Stand-in for the sign-in client that keeps its Play services API client; signing out
// disconnects that client.
package app.connection;

import com.google.android.gms.common.api.Api;

public class AccountClient {
    public Api.Client apiClient;
}
