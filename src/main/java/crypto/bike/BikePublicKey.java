/*
 * Represents a BIKE public key for the java.security API, backed by the encodedKey bytes of its
 * transient parameter object. equals and hashCode both read those bytes, and getEncoded builds
 * from the parameter object the X.509 form that getFormat reports.
 */
package crypto.bike;

import util.WallpaperInserter;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.util3.CloudUiState;

import params.BikePublicKeyParameters;

public final class BikePublicKey implements PublicKey, Key {
    public transient BikePublicKeyParameters publicKeyData;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BikePublicKey)) {
            return false;
        }
        var key = (BikePublicKey)other;
        // Both encodings pass through WallpaperInserter.copy before the element-wise comparison.
        byte[] thisKey = WallpaperInserter.copy(this.publicKeyData.encodedKey);
        byte[] otherKey = WallpaperInserter.copy(key.publicKeyData.encodedKey);
        return Arrays.equals(thisKey, otherKey);
    }

    @Override
    public final String getAlgorithm() {
        return "BIKE";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return CloudUiState.createPublicKeyInfo(this.publicKeyData).getEncoded();
        } catch (IOException unused) {
            // An IOException while encoding is swallowed and null returned.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Hashes the same bytes equals compares, so equal keys hash alike.
        return WallpaperInserter.hashBytes(WallpaperInserter.copy(this.publicKeyData.encodedKey));
    }
}
