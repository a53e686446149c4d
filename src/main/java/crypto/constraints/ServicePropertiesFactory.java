/*
 * The service properties an EC signer registers before it works: the service name, the bits of
 * security of the key's curve (half its field size, at most 256), the key, and signing or
 * verifying.
 */
package crypto.constraints;

import app.crypto.misc.ServiceProperties;

import crypto.params.EcKeyParams;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class ServicePropertiesFactory {
    private ServicePropertiesFactory() {
    }

    public static ServiceProperties create(String serviceName, EcKeyParams key, boolean forSigning) {
        int bits = (key.domain.curve.getFieldSize() + 1) / 2;
        return new ServiceProperties(serviceName, Math.min(bits, 256), key,
                forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING);
    }
}
