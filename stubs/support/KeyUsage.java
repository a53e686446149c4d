/*
 * Stand-in for Bouncy Castle's service constraints check at the start of a key agreement (what
 * ECDHBasicAgreement.init does through CryptoServicesRegistrar.checkConstraints), under the name
 * the callers use: the service name and key are handed on to the served registrar as an
 * agreement. The key's strength is not known here, so none is claimed; the app installs no
 * constraints, under which any use passes.
 */
package support;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class KeyUsage {
    private KeyUsage() {
    }

    public static void record(final String serviceName, final Object key) {
        CryptoServicesRegistrar.checkConstraints(new CryptoServiceProperties() {
            @Override
            public int bitsOfSecurity() {
                return 0;
            }

            @Override
            public String getServiceName() {
                return serviceName;
            }

            @Override
            public CryptoServicePurpose getPurpose() {
                return CryptoServicePurpose.AGREEMENT;
            }

            @Override
            public Object getParams() {
                return key;
            }
        });
    }
}
