/*
 * Stand-in for Bouncy Castle's DefaultServiceProperties under the name the callers use: the
 * properties of a crypto service (name, parameters, purpose) that the registrar checks against its
 * constraints, at the 128 bits of security of the 25519 services that make them.
 */
package constraints;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public class ServiceProperties extends DefaultServiceProperties {
    public ServiceProperties(String serviceName, Object params, CryptoServicePurpose purpose) {
        super(serviceName, 128, params, purpose);
    }
}
