/*
 * Represents a BIKE private key for the java.security API, keeping its parameters and algorithm
 * attributes in two transient fields that default Java serialization skips. Equality compares the
 * h0, h1 and sigma parts joined together, and the PKCS#8 encoding is built from both fields.
 */
package crypto.bike;

import asn1.KeyAttributes;

import util.WallpaperInserter;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import app.util3.ServiceConstants;

import params.BikePrivateKeyParameters;

public final class BikePrivateKey implements PrivateKey, Key {
    public transient BikePrivateKeyParameters keyData;
    public transient KeyAttributes algorithmIdentifier;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BikePrivateKey)) {
            return false;
        }
        BikePrivateKey key = (BikePrivateKey)other;
        // Joining h0, h1 and sigma lets one array comparison cover all three parts.
        var thisEncoding = WallpaperInserter.concatenate(this.keyData.h0, this.keyData.h1, this.keyData.sigma);
        var otherEncoding = WallpaperInserter.concatenate(key.keyData.h0, key.keyData.h1, key.keyData.sigma);
        return WallpaperInserter.areEqual(thisEncoding, otherEncoding);
    }

    @Override
    public final String getAlgorithm() {
        return "BIKE";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return ServiceConstants.createPrivateKeyInfo(this.keyData, this.algorithmIdentifier).getEncoded();
        } catch (IOException unused) {
            // A failed encoding yields null instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return 2038753;
    }
}
