// Stand-in for Play services' ApiKey under the name the callers use: the key a connection is kept
// under in the API manager (an API and its options; equal keys name the same connection).
package apiclient;

import java.util.Objects;

public final class ClientKey {
    public final Object api;
    public final Object options;

    public ClientKey(Object api, Object options) {
        this.api = api;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey key = (ClientKey) other;
        return Objects.equals(api, key.api) && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(api, options);
    }
}
