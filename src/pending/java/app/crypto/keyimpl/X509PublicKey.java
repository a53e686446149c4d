/*
 * Presents keyInfo as a java.security PublicKey in X.509 format. equals and hashCode both read
 * keyInfo.b, and each call to getEncoded builds the encoding from keyInfo through r_2.a.
 */
package app.crypto.keyimpl;


import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.util3.r_2;

public final class X509PublicKey implements PublicKey, Key {
    public transient z70.c_2 keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof X509PublicKey) {
            // This is an ordinary Arrays.equals check, not a constant-time one. Two keys are equal
            // only when their keyInfo.b arrays hold the same bytes in the same order.
            return Arrays.equals(org.bouncycastle.util.Arrays.clone(this.keyInfo.b), org.bouncycastle.util.Arrays.clone(((X509PublicKey) obj).keyInfo.b));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.keyInfo.c.a;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // If encoding fails with an IOException, this returns null instead of throwing.
            return r_2.a(this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // The hash reads the same bytes that equals compares, so equal keys get equal hashes.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(this.keyInfo.b));
    }
}
