/*
 * Wraps one CloudUiState, which AlgorithmFactory builds for the KF_HMACSHA256 type.
 */
package app.crypto;

import kdf.CloudUiState;

public final class CipherHolder {

    public final CloudUiState cipher;

    public CipherHolder(CloudUiState _cipher) {
        cipher = _cipher;
    }
}
