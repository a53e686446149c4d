/*
 * The app's copy of Tink's LegacyProtoParameters: parameters kept only as their proto
 * serialization.
 */
package crypto;

import app.support2.ClientHolder;

import keyset.KeyParams;

public final class LegacyParameters extends KeyParams {
    public final ClientHolder serialization;

    public LegacyParameters(ClientHolder serialization) {
        this.serialization = serialization;
    }
}
