/*
 * Stand-in for Bouncy Castle's service properties of the X448 generators under a short name: the service's name,
 * its parameters and purpose (the short-named purpose l_2, handed on as the real CryptoServicePurpose), with the
 * 224 bits of security of X448. The registrar checks these before a key pair is made.
 */
package x40;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.l_2;

public class b implements CryptoServiceProperties {
    private final String name;
    private final Object params;
    private final l_2 purpose;

    public b(String name, Object params, l_2 purpose) {
        this.name = name;
        this.params = params;
        this.purpose = purpose;
    }

    @Override
    public int bitsOfSecurity() {
        return 224;
    }

    @Override
    public String getServiceName() {
        return name;
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return CryptoServicePurpose.valueOf(purpose.name());
    }

    @Override
    public Object getParams() {
        return params;
    }
}
