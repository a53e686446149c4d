/*
 * Stands in for Bouncy Castle's X9ECParameters under the name the callers use (the app carries a
 * renamed copy of Bouncy Castle's named curve tables): the parameters of a named curve, which
 * app.support5.CipherLookup finds by name or key. It holds the served X9ECParameters.
 */
package engines;

import org.bouncycastle.asn1.x9.X9ECParameters;

public class CipherEngine {
    public final X9ECParameters parameters;

    public CipherEngine(X9ECParameters parameters) {
        this.parameters = parameters;
    }
}
