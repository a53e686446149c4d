/*
 * Stand-in for Bouncy Castle's post-quantum SubjectPublicKeyInfoFactory under the name the BIKE key
 * uses: hands the key parameters on to the served factory.
 */
package app.util3;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import params.BikePublicKeyParameters;

public final class CloudUiState {
    private CloudUiState() {
    }

    public static SubjectPublicKeyInfo createPublicKeyInfo(BikePublicKeyParameters parameters) throws IOException {
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(parameters);
    }
}
