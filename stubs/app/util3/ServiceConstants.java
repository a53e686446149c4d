/*
 * Stand-in for Bouncy Castle's post-quantum PrivateKeyInfoFactory under the name the BIKE key uses:
 * hands the key parameters and their attribute set on to the served factory.
 */
package app.util3;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import asn1.KeyAttributes;
import params.BikePrivateKeyParameters;

public final class ServiceConstants {
    private ServiceConstants() {
    }

    public static PrivateKeyInfo createPrivateKeyInfo(BikePrivateKeyParameters parameters, KeyAttributes attributes)
            throws IOException {
        return PrivateKeyInfoFactory.createPrivateKeyInfo(parameters, attributes != null ? attributes.attributes : null);
    }
}
