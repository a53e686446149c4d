/*
 * Presents two stored key fields as a java.security PrivateKey in PKCS#8 format. params and
 * keyInfo are public and have no null checks, so both must be set before any method is called.
 * Each call to getEncoded builds the encoding again by passing both fields to q_2.a.
 */
package app.crypto.keyimpl;

import d40.b0_2;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import app.util3.q_2;

public final class Pkcs8PrivateKey implements PrivateKey, Key {
    public transient b0_2 params;
    public transient z70.b keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey pkcs8PrivateKey = (Pkcs8PrivateKey) obj;
            // This uses Bouncy Castle's constant-time check on copies of keyInfo.b, so the running
            // time does not show where two keys first differ.
            return Arrays.constantTimeAreEqual(Arrays.clone(this.keyInfo.b), Arrays.clone(pkcs8PrivateKey.keyInfo.b));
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
            // If encoding fails with an IOException, this returns null instead of throwing, so
            // callers must handle null.
            return q_2.a(this.keyInfo, this.params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // The hash comes from the table entry for the lower-cased algorithm name, so it depends
        // only on that name.
        x80.a_2 oIWParamWrapper = (x80.a_2) x80.a_2.a.get(Strings.toLowerCase(this.keyInfo.c.a));
        return oIWParamWrapper.hashCode();
    }
}
