/*
 * What a crypto service is about to do with a key, for the registrar's constraint check: the
 * service name, the bits of security of the key's curve, the key, and the purpose.
 */
package app.crypto.misc;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;

import crypto.params.ScalarPrivateKey;

public final class ServiceProperties implements CryptoServiceProperties {
    public final String serviceName;
    public final int bitsOfSecurity;
    public final Object params;
    public final CryptoServicePurpose purpose;

    public ServiceProperties(String serviceName, int bitsOfSecurity, Object params, CryptoServicePurpose purpose) {
        this.serviceName = serviceName;
        this.bitsOfSecurity = bitsOfSecurity;
        this.params = params;
        this.purpose = purpose;
    }

    /**
     * A key agreement with an EC private key: the security is half the curve's field size, at
     * most 256 bits.
     */
    public static ServiceProperties forKey(String serviceName, ScalarPrivateKey key) {
        int bits = (key.parameters.curve.getFieldSize() + 1) / 2;
        return new ServiceProperties(serviceName, Math.min(bits, 256), key, CryptoServicePurpose.AGREEMENT);
    }

    @Override
    public int bitsOfSecurity() {
        return bitsOfSecurity;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return purpose;
    }

    @Override
    public Object getParams() {
        return params;
    }
}
